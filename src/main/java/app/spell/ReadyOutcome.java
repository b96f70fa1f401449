package app.spell;

/** Another name for {@link CallOutcome.Failed}. */
public final class ReadyOutcome {
    public static final CallOutcome INSTANCE = CallOutcome.Failed.INSTANCE;
}
