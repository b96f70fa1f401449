package app.spell;

/** Outcome of a cast. */
public enum Vibration {
    /**
     * The declaration order fixes ordinal() and compareTo results.
     */
    Tick,
    Success,
    Fizzle,
}
