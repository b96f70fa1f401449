/*
 * When a MediaPlayer finishes, releases the owning VoiceSpeaker's player first and only then calls
 * drainQueue on it.
 */
package app.alerts;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
 
    public final VoiceSpeaker owner;
 
    public PlaybackCompletionListener(VoiceSpeaker owner) {
        this.owner = owner;
    }
 
    @Override
    public final void onCompletion(MediaPlayer mp) {
        owner.releasePlayer();
        owner.drainQueue();
    }
}
