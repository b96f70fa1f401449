package app.buffers;

import java.util.Arrays;

/** Growable store of 16 kHz samples, holding at most the given number of seconds. */
public final class SampleBuffer {
    public final int limit;
    public short[] samples = new short[16000];
    public int size;

    public SampleBuffer(int seconds) {
        this.limit = seconds * 16000;
    }

    /** Appends up to count samples; returns false once the buffer is full. */
    public final boolean append(short[] chunk, int count) {
        int room = Math.min(count, limit - size);
        if (size + room > samples.length) {
            samples = Arrays.copyOf(samples, Math.min(limit, Math.max(samples.length * 2, size + room)));
        }
        System.arraycopy(chunk, 0, samples, size, room);
        size += room;
        return size < limit;
    }

    public final short[] toArray() {
        return Arrays.copyOf(samples, size);
    }
}
