package app.alerts;

/**
 * Order matters: WandRenderer switches on ordinal 2 for Christmas and 3 for Birthday.
 */
public enum Season {
    None,
    Halloween,
    Christmas,
    Birthday;

    public static final SeasonResolver resolver = new SeasonResolver();
}
