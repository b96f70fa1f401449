package app.tasks;

import android.speech.tts.TextToSpeech;

import app.alerts.SpeechProgressListener;
import app.alerts.VoiceSpeaker;

import java.util.Locale;

/** Records on the speaker's thread whether text-to-speech came up, and speaks the line that waited for it. */
public final class TtsInitTask implements Runnable {
    public final int status;
    public final VoiceSpeaker speaker;

    public TtsInitTask(int status, VoiceSpeaker speaker) {
        this.status = status;
        this.speaker = speaker;
    }

    @Override
    public final void run() {
        VoiceSpeaker speaker = this.speaker;
        if (status != TextToSpeech.SUCCESS) {
            // Without an engine lines are never spoken; callers waiting on one are released.
            speaker.paused = true;
            speaker.drainQueue();
            return;
        }
        TextToSpeech tts = speaker.tts;
        tts.setLanguage(Locale.getDefault());
        tts.setAudioAttributes(VoiceSpeaker.AUDIO_ATTRIBUTES);
        tts.setOnUtteranceProgressListener(new SpeechProgressListener(speaker));
        speaker.ttsReady = true;
        String line = speaker.pendingLine;
        speaker.pendingLine = null;
        if (line != null) {
            speaker.speak(line);
        }
    }
}
