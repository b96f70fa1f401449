/*
 * Sets up colour constants once, in a static initializer. Seven base colours come from j0.t_2.d
 * applied to long literals, ten role names are then pointed at those bases, and a three-stop
 * j0.x_2 gradient is built from two more literals and tint. All fields are final, so every value
 * is fixed when the class loads.
 */
package app.onboarding;

import java.util.List;

public abstract class WandColors {
    public static final long accent;
    public static final long background;
    public static final long bold;
    public static final long bright;
    public static final long contrast;
    public static final long deep;
    public static final long error;
    public static final j0.x_2 gradient;
    public static final long glow;
    public static final long ink;
    public static final long muted;
    public static final long outline;
    public static final long panel;
    public static final long soft;
    public static final long surface;
    public static final long text;
    public static final long tint;
    public static final long warm;

    static {
        // The stop array is made first but filled only after the bases, because its middle stop
        // reuses tint.
        j0.n_2[] colorStopArr = new j0.n_2[3];
        tint = j0.t_2.d(4279175966L);
        glow = j0.t_2.d(4280096056L);
        deep = j0.t_2.d(4280425024L);
        warm = j0.t_2.d(4293445746L);
        bright = j0.t_2.d(4294175186L);
        soft = j0.t_2.d(4290359510L);
        bold = j0.t_2.d(4294937189L);
        // The screens' roles, on the night-sky theme: gold accents, cream text on deep panels.
        accent = warm;
        // background, ink and contrast all take tint, and muted and outline both take soft, so
        // editing one base changes every role that shares it.
        background = tint;
        surface = glow;
        panel = deep;
        text = bright;
        muted = soft;
        outline = soft;
        ink = tint;
        contrast = tint;
        error = bold;
        colorStopArr[0] = new j0.n_2(j0.t_2.d(4279833142L));
        colorStopArr[1] = new j0.n_2(tint);
        colorStopArr[2] = new j0.n_2(j0.t_2.d(4278847254L));
        List asList = kotlin.collections.CollectionsKt.listOf(colorStopArr);
        // Offsets pack x into the high and y into the low 32 bits: from (0, 0) down to (0, infinity)
        long floatToRawIntBits2 = ((long) Float.floatToRawIntBits(0.0f)) << 32
                | (((long) Float.floatToRawIntBits(0.0f)) & 0xffffffffL);
        // Shifting topBits left puts 0.0f's bits in the high half, and the y half is masked with
        // 0xffffffffL so its sign bit cannot spread into x.
        long topBits = Float.floatToRawIntBits(0.0f);
        gradient = new j0.x_2(asList, floatToRawIntBits2,
                (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) & 0xffffffffL) | topBits << 32);
    }
}
