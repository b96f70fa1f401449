// Stand-in for kotlin.collections.AbstractList's iterator (private upstream): iterates the list given.
package e2;

import java.util.Iterator;
import java.util.List;

public final class b_2<E> implements Iterator<E> {
    private final Iterator<E> it;

    public b_2(List<E> list) {
        it = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public E next() {
        return it.next();
    }
}
