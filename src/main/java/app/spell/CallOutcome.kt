package app.spell

/** Result of one cast attempt; the outcomes that carry values are the Java classes extending it. */
abstract class CallOutcome {
    /** Also `SpeakingOutcome.INSTANCE`. */
    data object Misheard : CallOutcome()
    /** Also `ReadyOutcome.INSTANCE`. */
    data object Failed : CallOutcome()
    /** Also `DeclinedOutcome.INSTANCE`. */
    data object NothingToDissolve : CallOutcome()
    /** Also `EndedOutcome.INSTANCE`. */
    data object NoGuardian : CallOutcome()
}
