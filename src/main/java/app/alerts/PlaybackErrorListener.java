/*
 * On a MediaPlayer error, releases the owning VoiceSpeaker's player and then calls drainQueue on
 * it, the same steps as on completion.
 */
package app.alerts;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
 
    public final VoiceSpeaker owner;
 
    public PlaybackErrorListener(VoiceSpeaker owner) {
        this.owner = owner;
    }
 
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        owner.releasePlayer();
        owner.drainQueue();
        // Returning true marks the error as handled, so MediaPlayer does not also invoke its
        // completion listener for this failure.
        return true;
    }
}
