package app.spell

/** Result of one cast attempt; the outcomes that carry values are the Java classes extending it. */
abstract class CastOutcome {
    /** Also `MisheardOutcome.INSTANCE`. */
    data object Misheard : CastOutcome()
    /** Also `FailedOutcome.INSTANCE`. */
    data object Failed : CastOutcome()
    /** Also `NothingToDissolveOutcome.INSTANCE`. */
    data object NothingToDissolve : CastOutcome()
    /** Also `NoGuardianOutcome.INSTANCE`. */
    data object NoGuardian : CastOutcome()
}
