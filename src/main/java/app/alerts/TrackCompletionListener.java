/*
 * Runs when a track reaches its notification marker: it releases the track, then passes it to the
 * callback.
 */
package app.alerts;

import android.media.AudioTrack;

public final class TrackCompletionListener implements AudioTrack.OnPlaybackPositionUpdateListener {
 
    public final q2.c_2 callback;
 
    public TrackCompletionListener(q2.c_2 callback) {
        this.callback = callback;
    }
 
    @Override
    public final void onMarkerReached(AudioTrack track) {
        // A failing release is caught so that the callback still runs; the track handed on has
        // already been released.
        try {
            track.release();
        } catch (Throwable th) {
            t2.a_2.v(th);
        }
        this.callback.i(track);
    }
 
    @Override
    public final void onPeriodicNotification(AudioTrack track) {
    }
}
