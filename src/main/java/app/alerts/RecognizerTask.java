package app.alerts;

import android.speech.SpeechRecognizer;

import app.graphics.AppUtils;

// Action 0 stops listening; any other action gives up and reports a timeout.
public final class RecognizerTask implements Runnable {
    public final SpeechController owner;
    public final int action;

    public RecognizerTask(final SpeechController owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // SpeechController posts action 0 after 7 s and action 1 after 10 s.
        switch (action) {
            case 0x0: {
                final SpeechRecognizer recognizer = this.owner.recognizer;
                if (recognizer != null) {
                    try {
                        recognizer.stopListening();
                    }
                    catch (final Throwable t) {
                        AppUtils.failure(t);
                    }
                    break;
                }
                break;
            }
            default: {
                // Does nothing once the session has ended. The sink is read first because release
                // clears it.
                if (this.owner.recognizer != null) {
                    final RecognitionSink sink = this.owner.sink;
                    this.owner.release();
                    if (sink != null) {
                        sink.onTimeout();
                    }
                    break;
                }
                break;
            }
        }
    }
}
