package app.spell;

/** Another name for {@link Step.StartListening}. */
public final class StartListeningStep {
    public static final Step INSTANCE = Step.StartListening.INSTANCE;
}
