package app.alerts;

/** Sample function of time in seconds for the tonal wand sounds; the kind picks the sound. */
public final class ToneSynth implements q2.c_2 {
    public final SoundPlayer player;
    public final int kind;

    public ToneSynth(SoundPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        double t = (Double) obj;
        double tau = 6.283185307179586d;
        switch (kind) {
            case 1:
                // Fade: a tone sliding down from 700 Hz.
                return Math.sin((700 - 220 * t) * tau * t) * SoundPlayer.envelope(t, 0.8, 0.05) * 0.6;
            case 2:
                // Discovery: a soft chord under two rounds of the chime.
                return (Math.sin(523.25 * tau * t) + Math.sin(659.25 * tau * t)) * SoundPlayer.envelope(t, 1.6, 0.3) * 0.25
                    + SoundPlayer.chime(t) * 0.35 + SoundPlayer.chime(t - 0.6) * 0.3;
            case 3:
                // Float: a slow rising tone with a wobble.
                return Math.sin((300 + 120 * t + 6 * Math.sin(tau * 5 * t)) * tau * t) * SoundPlayer.envelope(t, 1.8, 0.6) * 0.5;
            case 5:
                // Charge: a quick rising sweep.
                return Math.sin((400 + 900 * t) * tau * t) * SoundPlayer.envelope(t, 0.45, 0.05) * 0.6;
            case 6: {
                // Jig: a bouncing tune of eighth notes.
                double[] notes = {523.25, 659.25, 783.99, 659.25, 587.33, 698.46, 880.0, 698.46};
                double step = t % 0.18;
                return Math.sin(notes[(int) (t / 0.18) % notes.length] * tau * t) * SoundPlayer.envelope(step, 0.18, 0.01) * 0.5;
            }
            default:
                // Success (kind 7): a bright note and the chime.
                return Math.sin(880 * tau * t) * SoundPlayer.envelope(t, 1.1, 0.02) * 0.4 + SoundPlayer.chime(t) * 0.4;
        }
    }
}
