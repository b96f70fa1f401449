package app.alerts;

import app.spell.Slugs;
import wand.store.Voice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.melmevel.wandwork.wand.WandService;

import q2.Function0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Speaks short lines for the wand, using a bundled voice clip when one matches the exact line and
 * the system TTS otherwise.
 */
public final class VoiceSpeaker {
    public static final AudioAttributes AUDIO_ATTRIBUTES =
        new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANT)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build();

    public final ServiceSupplier voiceSource;
    public final Context context;
    public final Handler handler;
    /** System TTS; creation is asynchronous, so a line waits until it is ready. */
    public final TextToSpeech tts;
    public boolean ttsReady;
    /** A line waiting for the TTS engine to come online. */
    public String pendingLine;
    /** When set, lines are not handed to the TTS engine. */
    public boolean paused;
    /** Callbacks to run once the current line is done. */
    public final ArrayList queue = new ArrayList();
    public boolean busy;
    /**
     * Posted by showLine after the linger time and removed again by stop and by each new showLine.
     */
    public final SpeechTask timeout = new SpeechTask(0, this);
    public MediaPlayer player;
    /** The line currently being shown. */
    public String lastLine;
    /** Bundled phrase files, per voice. */
    public final LinkedHashMap voiceCache = new LinkedHashMap();

    public VoiceSpeaker(WandService service, ServiceSupplier voiceSource) {
        this.voiceSource = voiceSource;
        this.context = service.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        tts = new TextToSpeech(context, new SpeechInitListener(this));
    }

    /** Immediate cancel: clear the task, silence the engine, and pass the turn on. */
    public void stop() {
        // Drops any pending linger timeout so it cannot fire after the cancel.
        handler.removeCallbacks(timeout);
        pendingLine = null;
        lastLine = null;
        releasePlayer();
        // The engine is only touched once initialisation has reported ready.
        if (ttsReady) tts.stop();
        // Waiting callbacks still run on cancel, so nothing stays blocked on a line that will
        // never finish.
        drainQueue();
    }

    /**
     * Each call replaces the earlier timeout, so only the latest linger counts; with linger 3000
     * the timeout runs 3 s after the last call.
     */
    public void showLine(String line, long linger) {
        busy = true;
        handler.removeCallbacks(timeout);
        lastLine = line;
        handler.postDelayed(timeout, linger);
    }

    /**
     * Speak through this wand's keeper voice. A bundled clip of the exact line wins;
     * anything else goes to the system TTS.
     */
    public void speak(String line) {
        final Voice voice = WandService.keeperOf(voiceSource.service);
        final boolean hasBundled;
        // The clip must be named exactly slug + ".mp3" inside the voice folder to be found.
        final String fileName = Slugs.slugify(line) + ".mp3";
        // The asset listing is read once per voice; a null listing caches as an empty set, so that
        // voice always falls back to TTS.
        Set phrases = (Set) voiceCache.get(voice);
        if (phrases == null) {
            final String[] names;
            try {
                names = context.getAssets().list("voices/" + voice.folder);
            } catch (IOException exception) {
                // The IOException is rethrown unchecked and propagates out of speak.
                throw VoiceSpeaker.<RuntimeException>sneakyThrow(exception);
            }
            phrases = new LinkedHashSet(Arrays.asList(names != null ? names : new String[0]));
            voiceCache.put(voice, phrases);
        }
        hasBundled = phrases.contains(fileName);
        if (hasBundled) {
            // Any earlier clip is released first, so at most one player is held at a time.
            releasePlayer();
            try {
                final MediaPlayer mediaPlayer = new MediaPlayer();
                // Held at once, so a clip that fails to play is released by the catch below.
                player = mediaPlayer;
                mediaPlayer.setAudioAttributes(AUDIO_ATTRIBUTES);
                // The descriptor is closed once the data source is set; the offset and length
                // select the clip's range.
                try (AssetFileDescriptor descriptor =
                        context.getAssets().openFd("voices/" + voice.folder + "/" + fileName)) {
                    mediaPlayer.setDataSource(
                        descriptor.getFileDescriptor(),
                        descriptor.getStartOffset(),
                        descriptor.getLength());
                }
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
                mediaPlayer.setOnErrorListener(new PlaybackErrorListener(this));
                mediaPlayer.prepare();
                mediaPlayer.start();
                return;
            } catch (Exception exception) {
                Log.w("Voice", "couldn't play " + fileName + ": " + exception.getClass().getSimpleName());
                releasePlayer();
            }
        }
        // While paused nothing is spoken, but callbacks still run so callers are not left waiting.
        if (paused) {
            drainQueue();
        } else if (!ttsReady) {
            // Only one line is held; a later line before init replaces an earlier one.
            pendingLine = line;
        } else if (tts.speak(line, TextToSpeech.QUEUE_FLUSH, null, "wand") != 0) {
            drainQueue();
        }
    }

    /** Run and clear the waiting callbacks. */
    public void drainQueue() {
        // Cleared before the callbacks run, so a callback may start a new line.
        busy = false;
        // Copied and cleared first, so callbacks queued during the loop wait for the next drain.
        final ArrayList callbacks = new ArrayList(queue); queue.clear();
        for (final Iterator iterator = callbacks.iterator(); iterator.hasNext();) {
            final Function0 next = (Function0) iterator.next();
            next.invoke();
        }
    }

    /** Release the current player, if any. */
    public void releasePlayer() {
        final MediaPlayer player = this.player;
        if (player != null) player.release();
        this.player = null;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception escape; the return type only lets callers write
        // "throw".
        throw (T) thrown;
    }
}
