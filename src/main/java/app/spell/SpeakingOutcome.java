package app.spell;

/** Another name for {@link CallOutcome.Misheard}. */
public final class SpeakingOutcome {
    public static final CallOutcome INSTANCE = CallOutcome.Misheard.INSTANCE;
}
