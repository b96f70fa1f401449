/*
 * Posts a SpeechTask to the speaker's handler when an utterance finishes (kind 2) or fails (kind
 * 1). Both kinds drain the queue the same way, and start events are ignored.
 */
package app.alerts;

import android.speech.tts.UtteranceProgressListener;

public final class SpeechProgressListener extends UtteranceProgressListener {

public final VoiceSpeaker owner;

public SpeechProgressListener(VoiceSpeaker owner) {
    this.owner = owner;
}

@Override
public final void onDone(String str) {
    VoiceSpeaker voiceSpeaker = this.owner;
    voiceSpeaker.handler.post(new SpeechTask(2, voiceSpeaker));
}

@Override
public final void onError(String str) {
    VoiceSpeaker voiceSpeaker = this.owner;
    voiceSpeaker.handler.post(new SpeechTask(1, voiceSpeaker));
}

@Override
public final void onStart(String str) {
}
}
