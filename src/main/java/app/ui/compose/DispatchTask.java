package app.ui.compose;

import android.media.AudioRecord;

import app.alerts.ClipCallback;
import app.alerts.MicCapture;
import app.buffers.SampleBuffer;
import app.effects.SpotStage;
import app.spell.SoundEffect;

/**
 * Kind 2 reads the microphone into the capture's buffer on the reader thread; kind 3 hands a
 * clip to the capture's callback on the main thread; kind 5 plays a stage animation's sound.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public DispatchTask(int kind, MicCapture capture, AudioRecord recorder) {
        this.kind = kind;
        this.owner = capture;
        this.value = recorder;
    }

    public DispatchTask(int kind, MicCapture capture, short[] clip) {
        this.kind = kind;
        this.owner = capture;
        this.value = clip;
    }

    public DispatchTask(int kind, SpotStage stage, SoundEffect sound) {
        this.kind = kind;
        this.owner = stage;
        this.value = sound;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                MicCapture capture = (MicCapture) owner;
                AudioRecord recorder = (AudioRecord) value;
                SampleBuffer buffer = capture.buffer;
                short[] chunk = new short[320];
                // Until stopped, the recorder gives out, or eight seconds are heard.
                while (capture.capturing.get() && buffer.size < 8 * 16000) {
                    int read = recorder.read(chunk, 0, chunk.length);
                    if (read <= 0) {
                        break;
                    }
                    buffer.append(chunk, read);
                }
                capture.stopRecording();
                capture.deliverClip(buffer.toArray());
                return;
            }
            case 3: {
                ClipCallback callback = ((MicCapture) owner).callback;
                if (callback != null) {
                    callback.onClip((short[]) value);
                }
                return;
            }
            default: {
                SpotStage stage = (SpotStage) owner;
                stage.scheduled.remove(this);
                stage.overlay.service.play((SoundEffect) value);
            }
        }
    }
}
