// Stand-in name for kotlin.ranges.IntProgression (w2.b_2).
package app.progression;

public final class IntProgression extends w2.b_2 {
    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public static IntProgression of(kotlin.ranges.IntProgression p) {
        return new IntProgression(p.getFirst(), p.getLast(), p.getStep());
    }
}
