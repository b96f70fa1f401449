// Stand-in name for kotlin.ranges.IntProgressionIterator (app.progression.IntRangeIterator).
package w2;

public final class c_2 extends app.progression.IntRangeIterator {
    public c_2(kotlin.collections.IntIterator iterator) {
        super(iterator);
    }
}
