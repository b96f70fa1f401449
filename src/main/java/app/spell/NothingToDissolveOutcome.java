package app.spell;

/** Another name for {@link CastOutcome.NothingToDissolve}. */
public final class NothingToDissolveOutcome {
    public static final CastOutcome INSTANCE = CastOutcome.NothingToDissolve.INSTANCE;
}
