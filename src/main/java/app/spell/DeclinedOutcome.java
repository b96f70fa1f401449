package app.spell;

/** Another name for {@link CallOutcome.NothingToDissolve}. */
public final class DeclinedOutcome {
    public static final CallOutcome INSTANCE = CallOutcome.NothingToDissolve.INSTANCE;
}
