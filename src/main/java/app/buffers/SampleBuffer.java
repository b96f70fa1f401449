package app.buffers;

import java.util.Arrays;

/** Growable store of recorded samples; it starts with room for 2^bits of them. */
public final class SampleBuffer {
    public short[] samples;
    public int size;

    public SampleBuffer(int bits) {
        this.samples = new short[1 << bits];
    }

    public final void append(short[] chunk, int count) {
        if (size + count > samples.length) {
            samples = Arrays.copyOf(samples, Math.max(samples.length * 2, size + count));
        }
        System.arraycopy(chunk, 0, samples, size, count);
        size += count;
    }

    public final short[] toArray() {
        return Arrays.copyOf(samples, size);
    }
}
