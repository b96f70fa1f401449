// Stand-in for kotlin.ranges.IntProgressionIterator (final): iterates the real one, hasNext/f telling whether more remain.
package app.progression;

import kotlin.collections.IntIterator;

public class IntRangeIterator extends IntIterator {
    private final IntIterator iterator;
    public boolean hasNext;
    public boolean f;

    public IntRangeIterator(IntIterator iterator) {
        this.iterator = iterator;
        hasNext = f = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = f = iterator.hasNext();
        return value;
    }

    public final int a() {
        return nextInt();
    }
}
