package app.onboarding;

/** WandColors under the names the Enchanting steps use. */
public abstract class EnchantingColors extends WandColors {
    public static final long accentColor = accent;
    public static final long backgroundColor = background;
    public static final long errorColor = error;
    public static final long trackColor = panel;
}
