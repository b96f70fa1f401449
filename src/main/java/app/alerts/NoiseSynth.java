package app.alerts;

/** Noise-based sample functions; the argument order picks the sound: (random, player) fizzles, (player, random) is stone. */
public final class NoiseSynth implements q2.c_2 {
    public final u2.e_2 random;
    public final SoundPlayer player;
    public final boolean stone;

    public NoiseSynth(u2.e_2 random, SoundPlayer player) {
        this.random = random;
        this.player = player;
        this.stone = false;
    }

    public NoiseSynth(SoundPlayer player, u2.e_2 random) {
        this.random = random;
        this.player = player;
        this.stone = true;
    }

    @Override
    public final Object i(Object obj) {
        double t = (Double) obj;
        double noise = random.b() * 2 - 1;
        if (stone) {
            // A low thud with a gritty scrape.
            return Math.sin(60 * 6.283185307179586d * t) * Math.exp(-6 * t) * 0.8 + noise * Math.exp(-12 * t) * 0.3;
        }
        // Crackling noise that pulses thirty times a second.
        return noise * SoundPlayer.envelope(t, 0.6, 0.01) * (0.5 + 0.5 * Math.sin(30 * 6.283185307179586d * t)) * 0.5;
    }
}
