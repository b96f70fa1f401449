package app.spell;

/** Outcome of a cast. */
public enum CastOutcome {
    /**
     * The declaration order fixes ordinal() and compareTo results.
     */
    Tick,
    Success,
    Fizzle,
}
