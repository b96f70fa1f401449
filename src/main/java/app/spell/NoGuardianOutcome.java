package app.spell;

/** Another name for {@link CastOutcome.NoGuardian}. */
public final class NoGuardianOutcome {
    public static final CastOutcome INSTANCE = CastOutcome.NoGuardian.INSTANCE;
}
