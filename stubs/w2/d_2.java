// Stand-in name for kotlin.ranges.IntRange (R8's constructor also takes the step).
package w2;

public final class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
