// Stand-in for kotlin.collections.ArrayDeque (final upstream; the app reads its head d and array e).
package e2;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class k_2<E> extends AbstractCollection<E> {
    public Object[] e = new Object[10];
    public int d;
    private int size;

    public void addLast(E element) {
        if (size == e.length) {
            // Doubles the array, whereas Kotlin's ArrayDeque grows by about half, so after growth
            // e has a different length and wraps at different indices.
            Object[] grown = new Object[e.length * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = e[(d + i) % e.length];
            }
            e = grown;
            d = 0;
        }
        e[(d + size) % e.length] = element;
        size++;
    }

    @SuppressWarnings("unchecked")
    public E removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        E first = (E) e[d];
        e[d] = null;
        d = (d + 1) % e.length;
        size--;
        return first;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            int i;

            @Override
            public boolean hasNext() {
                return i < size;
            }

            @SuppressWarnings("unchecked")
            @Override
            public E next() {
                if (i >= size) {
                    throw new NoSuchElementException();
                }
                return (E) e[(d + i++) % e.length];
            }
        };
    }
}
