package app.alerts;

import java.util.List;

/**
 * Receives the outcome of a recognition session started by SpeechController.
 */
public interface RecognitionSink {
    public void onResult(final List<String> results);

    public void onPartial(final String text);

    public void onTimeout();

    public void onError();
}
