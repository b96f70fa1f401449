package app.spell;

/** How much a cast shows and says; the engine switches on the ordinal, so the order is fixed. */
public enum Flourish {
    Silent,
    Subtle,
    Theatrical
}
