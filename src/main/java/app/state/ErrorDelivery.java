package app.state;

import android.speech.SpeechRecognizer;
import app.alerts.RecognitionSink;
import app.alerts.SpeechController;

/**
 * Hands one SpeechRecognizer error code to a sink: silence and no match end as a timeout, lost
 * connections as an error, and the rest as a problem text through onPartial.
 */
public final class ErrorDelivery {
    public final int error;
    public final int kind;
    public final SpeechController controller;

    public ErrorDelivery(int error, int kind, SpeechController controller) {
        this.error = error;
        this.kind = kind;
        this.controller = controller;
    }

    public final void deliver(RecognitionSink sink) {
        switch (error) {
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
            case SpeechRecognizer.ERROR_NO_MATCH:
                sink.onTimeout();
                return;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_SERVER:
            case SpeechRecognizer.ERROR_SERVER_DISCONNECTED:
                sink.onError();
                return;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                sink.onPartial("Wandwork needs the microphone");
                return;
            case SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED:
            case SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE:
                sink.onPartial(controller.onDevice ? "The wand is still learning to listen. Try again soon" : "This phone can't recognise speech");
                return;
            default:
                sink.onPartial("The microphone is busy");
        }
    }
}
