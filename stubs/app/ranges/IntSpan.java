// Stand-in name for kotlin.ranges.IntProgression (w2.b_2).
package app.ranges;

public final class IntSpan extends w2.b_2 {
    public IntSpan(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public static IntSpan of(kotlin.ranges.IntProgression p) {
        return new IntSpan(p.getFirst(), p.getLast(), p.getStep());
    }
}
