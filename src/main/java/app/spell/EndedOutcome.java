package app.spell;

/** Another name for {@link CallOutcome.NoGuardian}. */
public final class EndedOutcome {
    public static final CallOutcome INSTANCE = CallOutcome.NoGuardian.INSTANCE;
}
