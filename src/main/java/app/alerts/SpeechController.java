package app.alerts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import app.graphics.AppUtils;
import app.util.MathUtils;

/**
 * Runs at most one speech recognition session and enforces its deadlines on the main thread.
 */
public final class SpeechController {
    public static final Set retryableErrors;
    public final Context context;
    public final Handler handler;
    public volatile float level;
    public final RecognizerTask stopListeningTask;
    public final RecognizerTask giveUpTask;
    public RecognitionSink sink;
    public SpeechRecognizer recognizer;
    public boolean onDevice;
    public Intent intent;

    public SpeechController(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.stopListeningTask = new RecognizerTask(this, 0);
        this.giveUpTask = new RecognizerTask(this, 1);
    }

    public final void start(final ArrayList<String> phrases, final RecognitionSink sink) {
        // Ends any earlier session first, so its callbacks and timers cannot reach the new sink.
        this.release();
        if (!(MathUtils.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED)) {
            throw new IllegalStateException("microphone permission missing");
        }
        SpeechRecognizer speechRecognizer;
        // Prefers on-device recognition on API 31+; onDevice decides whether a model download is
        // attempted after an error.
        if (Build.VERSION.SDK_INT >= 31 && SpeechRecognizer.isOnDeviceRecognitionAvailable(this.context)) {
            this.onDevice = true;
            speechRecognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(this.context);
        }
        else if (SpeechRecognizer.isRecognitionAvailable(this.context)) {
            this.onDevice = false;
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this.context);
        }
        else {
            speechRecognizer = null;
        }
        if (speechRecognizer == null) {
            throw new IllegalStateException("no speech recognition on this phone");
        }
        this.sink = sink;
        this.recognizer = speechRecognizer;
        // Each recognizer gets its own listener, so stale callbacks can be detected by identity.
        speechRecognizer.setRecognitionListener(new RecognitionCallbacks(this, speechRecognizer));
        final Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
        intent.putExtra("android.speech.extra.MAX_RESULTS", 5);
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", false);
        intent.putExtra("android.speech.extra.PREFER_OFFLINE", true);
        intent.putExtra("calling_package", this.context.getPackageName());
        // phrases must be non-null on API 33+. Only its first 100 entries are sent as biasing
        // strings.
        if (Build.VERSION.SDK_INT >= 33 && !phrases.isEmpty()) {
            intent.putStringArrayListExtra("android.speech.extra.BIASING_STRINGS", new ArrayList<String>(CollectionsKt.take(phrases, 100)));
        }
        // Kept so a model download can be requested with the same settings after an error.
        this.intent = intent;
        speechRecognizer.startListening(intent);
        // Stop listening after 7 s and give up after 10 s.
        this.handler.postDelayed(this.stopListeningTask, 7000L);
        this.handler.postDelayed(this.giveUpTask, 10000L);
    }

    public final void release() {
        this.sink = null;
        // Pending deadlines are removed so they cannot fire into a later session.
        this.handler.removeCallbacks(this.stopListeningTask);
        this.handler.removeCallbacks(this.giveUpTask);
        final SpeechRecognizer recognizer = this.recognizer;
        if (recognizer != null) {
            try {
                recognizer.cancel();
            }
            catch (final Throwable t) {
                AppUtils.failure(t);
            }
            // Guarded separately so a failed cancel still lets destroy run.
            try {
                recognizer.destroy();
            }
            catch (final Throwable t2) {
                AppUtils.failure(t2);
            }
        }
        this.recognizer = null;
        this.level = 0.0f;
    }

    static {
        // Error codes after which an on-device recognizer is asked to download its model.
        retryableErrors = SetsKt.setOf(new Integer[]{12, 13});
    }
}
