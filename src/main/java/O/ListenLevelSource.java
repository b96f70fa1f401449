package O;

import app.alerts.MicCapture;
import app.alerts.SpeechController;
import app.buffers.SampleBuffer;
import app.support.WandUtils;

/**
 * The level a ListenTicker samples while a spell is heard, 0 to 1: kind 1 the recognizer's, kind 2
 * the recorder's, from the last 20 ms of the clip (a loud voice, RMS 4000, fills it).
 */
public final class ListenLevelSource implements q2.a_2 {
    public final int kind;
    public final Object source;

    public ListenLevelSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        if (this.kind == 1) {
            return ((SpeechController) this.source).level;
        }
        SampleBuffer buffer = ((MicCapture) this.source).buffer;
        int count = Math.min(buffer.size, 320);
        return (float) Math.min(1.0, WandUtils.chunkRms(buffer.samples, buffer.size - count, count) / 4000.0);
    }
}
