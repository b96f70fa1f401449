// Stand-in name for kotlin.ranges.IntProgression, with first/last/step also as fields; its iterator is a w2.c_2.
package w2;

public class b_2 extends kotlin.ranges.IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }

    @Override
    public c_2 iterator() {
        return new c_2(super.iterator());
    }
}
