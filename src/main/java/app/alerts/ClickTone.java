package app.alerts;

/** Sample function of time in seconds; the kind picks one of two short tones. */
public final class ClickTone implements q2.c_2 {

public final u2.e_2 randomSource;
public final int kind;

public ClickTone(u2.e_2 randomSource, int kind) {
   this.kind = kind;
    this.randomSource = randomSource;
}

@Override
public final Object i(Object obj) {
    double t = (Double) obj;
    switch (this.kind) {
        case 0: {
            // The factor on t falls from 175 at t = 0 toward 45, e.g. about 51.5 at t = 0.5, so
            // the tone drops in pitch as it fades.
            double sin = Math.sin((Math.exp(6 * -t) * 130 + 45) * 6.283185307179586d * t);
            // a burst of noise over the first 60 ms
            double attack = t < 0.06d ? (1 - t / 0.06d) * (this.randomSource.b() * 2 - 1) * 0.2d : 0.0d;
            return Math.exp(-t * 11) * sin * 0.7d + attack;
        }
        default: {
            // a burst of noise over the first 4 ms
            double attack = t < 0.004d ? (1 - t / 0.004d) * (this.randomSource.b() * 2 - 1) * 0.3d : 0.0d;
            // The factor rises from 700 at t = 0 to 1150 at t = 0.09, the length this kind is
            // rendered at.
            double sin = Math.sin((5000 * t + 700) * 6.283185307179586d * t);
            return Math.exp(-t * 70) * sin * 0.3d + attack;
        }
    }
}
}
