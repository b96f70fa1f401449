package app.alerts;

/** Filtered noise; the ref carries the filter's last output from sample to sample. Kind 0 hisses, kind 1 scratches like a quill. */
public final class StatefulSynth implements q2.c_2 {
    public final u2.e_2 random;
    public final r2.s_2 last;
    public final SoundPlayer player;
    public final int kind;

    public StatefulSynth(u2.e_2 random, r2.s_2 last, SoundPlayer player, int kind) {
        this.random = random;
        this.last = last;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        double t = (Double) obj;
        double noise = random.b() * 2 - 1;
        if (kind == 0) {
            // Hiss: high-passed noise swelling and dying away.
            double high = noise - last.d;
            last.d = noise;
            return high * SoundPlayer.envelope(t, 1.1, 0.4) * 0.35;
        }
        // Quill: low-passed noise in short strokes.
        last.d += (noise - last.d) * 0.3;
        return last.d * Math.abs(Math.sin(t * 6.283185307179586d * 3)) * SoundPlayer.envelope(t, 1.5, 0.05) * 0.8;
    }
}
