/*
 * Runs on the VoiceSpeaker's handler. Kind 0 speaks the stored last line again, and any other kind
 * calls drainQueue, so completion and error take the same path.
 */
package app.alerts;

import android.media.AudioAttributes;

public final class SpeechTask implements Runnable {
public final VoiceSpeaker owner;
public final int kind;

public SpeechTask(int kind, VoiceSpeaker owner) {
   this.kind = kind;
    this.owner = owner;
}

@Override
public final void run() {
    VoiceSpeaker speaker = this.owner;
    switch (this.kind) {
        // A null lastLine means there is nothing to repeat, so kind 0 then does nothing.
        case 0:
            String str = speaker.lastLine;
            if (str != null) {
                speaker.speak(str);
            }
            break;
        case 1: {
            AudioAttributes attributes = VoiceSpeaker.AUDIO_ATTRIBUTES;
            speaker.drainQueue();
            break;
        }
        default: {
            AudioAttributes attributes = VoiceSpeaker.AUDIO_ATTRIBUTES;
            speaker.drainQueue();
            break;
        }
    }
}
}
