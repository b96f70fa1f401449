package app.alerts;

/** One recognition attempt's result: Words, Trouble, RecognitionSilence or RecognitionOffline. */
public abstract class RecognitionResult {
}
