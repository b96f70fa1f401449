package app.spell;

/** Another name for {@link CastOutcome.Failed}. */
public final class FailedOutcome {
    public static final CastOutcome INSTANCE = CastOutcome.Failed.INSTANCE;
}
