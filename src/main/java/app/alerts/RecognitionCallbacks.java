package app.alerts;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphics.AppUtils;
import app.state.ErrorDelivery;
import kotlin.text.StringsKt;
import app.util.MathUtils;

/**
 * Bound to one recognizer. Callbacks from a recognizer that has since been replaced or released
 * fail the identity checks and are ignored.
 */
public final class RecognitionCallbacks implements RecognitionListener {
    public final SpeechController owner;
    public final SpeechRecognizer recognizer;

    public RecognitionCallbacks(final SpeechController owner, final SpeechRecognizer recognizer) {
        this.owner = owner;
        this.recognizer = recognizer;
    }

    @Override
    public final void onError(final int error) {
        if (this.owner.recognizer == this.recognizer) {
            // Ask the on-device recognizer to fetch its language model after these errors.
            if (this.owner.onDevice && SpeechController.retryableErrors.contains(error) && Build.VERSION.SDK_INT >= 33) {
                final Intent intent = this.owner.intent;
                if (intent != null) {
                    try {
                        this.recognizer.triggerModelDownload(intent);
                    }
                    catch (final Throwable t) {
                        AppUtils.failure(t);
                    }
                }
            }
            final ErrorDelivery recognitionFailure = new ErrorDelivery(error, 1, this.owner);
            final SpeechController owner = this.owner;
            // Read before release, which sets the sink to null.
            final RecognitionSink sink = owner.sink;
            owner.release();
            if (sink != null) {
                recognitionFailure.deliver(sink);
            }
        }
    }

    @Override
    public final void onResults(final Bundle bundle) {
        if (this.owner.recognizer == this.recognizer) {
            List results;
            if (bundle != null) {
                // The key is SpeechRecognizer.RESULTS_RECOGNITION.
                results = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            }
            else {
                results = null;
            }
            if (results == null) {
                results = CollectionsKt.emptyList();
            }
            results.toString();
            final RecognitionSink sink = this.owner.sink;
            this.owner.release();
            if (sink != null) {
                // Deliver the results only if at least one of them is not blank.
                for (final Object result : results) {
                    if (!StringsKt.isBlank((String)result)) {
                        sink.onResult((List<String>)results);
                        return;
                    }
                }
                // Missing, empty or all-blank results are reported as a timeout.
                sink.onTimeout();
            }
        }
    }

    @Override
    public final void onRmsChanged(final float rmsdB) {
        if (this.owner.recognizer == this.recognizer) {
            // Maps -2 dB to 0 and 10 dB to 1; for example, 4 dB gives 0.5.
            this.owner.level = MathUtils.clamp((rmsdB + 2.0f) / 12.0f, 0.0f, 1.0f);
        }
    }

    @Override
    public final void onReadyForSpeech(final Bundle bundle) {
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onPartialResults(final Bundle bundle) {
    }

    @Override
    public final void onEvent(final int eventType, final Bundle bundle) {
    }

    @Override
    public final void onBufferReceived(final byte[] buffer) {
    }
}
