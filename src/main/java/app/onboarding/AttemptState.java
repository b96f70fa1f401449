package app.onboarding;

/** A practice listen's result: the words heard, or a marked attempt. */
public abstract class AttemptState {
}
