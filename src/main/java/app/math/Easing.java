package app.math;

import app.shared.FloatOps;

/** FloatOps under the names the bubble, the motion sample and the screens use, and their string joins. */
public abstract class Easing extends FloatOps {
    public static float scaled(float t, float a, float b, float scale) {
        return interpolate(t, a, b, scale);
    }

    public static int combineFloatHash(float value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    public static String joinStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return joinStrings(a, b, c);
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
