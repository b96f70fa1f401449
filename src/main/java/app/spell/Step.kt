package app.spell

/** An instruction the engine hands the service: `AskJudge`, `Perform`, `Present` and these. */
abstract class Step {
    /** Open the microphone (also `StartListeningStep.INSTANCE`). */
    data object StartListening : Step()
    data object StopListening : Step()
}
