package app.onboarding;

/** AttemptState under the name Marked and SpokenWords extend. */
public abstract class ListenOutcome extends AttemptState {
}
