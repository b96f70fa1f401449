package app.state;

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
            case 6: // ERROR_SPEECH_TIMEOUT
            case 7: // ERROR_NO_MATCH
                sink.onTimeout();
                return;
            case 1: // ERROR_NETWORK_TIMEOUT
            case 2: // ERROR_NETWORK
            case 4: // ERROR_SERVER
            case 11: // ERROR_SERVER_DISCONNECTED
                sink.onError();
                return;
            case 9: // ERROR_INSUFFICIENT_PERMISSIONS
                sink.onPartial("Wandwork needs the microphone");
                return;
            case 12: // ERROR_LANGUAGE_NOT_SUPPORTED
            case 13: // ERROR_LANGUAGE_UNAVAILABLE
                sink.onPartial(controller.onDevice ? "The wand is still learning to listen. Try again soon" : "This phone can't recognise speech");
                return;
            default:
                sink.onPartial("The microphone is busy");
        }
    }
}
