package app.onboarding;

/** WandColors under the names the shared buttons and cards use. */
public abstract class Palette extends WandColors {
    public static final long card = panel;
    public static final long foreground = text;
    public static final long secondary = muted;
}
