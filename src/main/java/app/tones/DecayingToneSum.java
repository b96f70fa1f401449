package app.tones;

import java.util.List;

/** Sample function summing decaying sines, one per (start, pitch) note; kind 1 is the twinkle. */
public final class DecayingToneSum implements q2.c_2 {
    public final int kind;
    public final List notes;

    public DecayingToneSum(int kind, List notes) {
        this.kind = kind;
        this.notes = notes;
    }

    @Override
    public final Object i(Object obj) {
        double t = (Double) obj;
        double sum = 0.0;
        for (Object item : notes) {
            d2.f_2 note = (d2.f_2) item;
            double since = t - ((Number) note.d).doubleValue();
            if (since >= 0) {
                sum += Math.exp(-since * 9) * Math.sin(((Number) note.e).doubleValue() * 6.283185307179586d * since);
            }
        }
        return sum * 0.3;
    }
}
