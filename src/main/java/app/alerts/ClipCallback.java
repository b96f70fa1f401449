package app.alerts;

/** Receives one recorded clip from MicCapture, or null when nothing usable was heard. */
public interface ClipCallback {
    void onClip(short[] clip);
}
