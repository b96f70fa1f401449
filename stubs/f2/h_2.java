// Stand-in for kotlin.collections.builders.SetBuilder (final): a mutable set held by a real SetBuilder.
package f2;

import java.util.Iterator;
import kotlin.collections.builders.SetBuilder;

public final class h_2<E> extends e2.h_2<E> {
    private final SetBuilder<E> set = new SetBuilder<>();

    @Override
    public int getSize() {
        return set.size();
    }

    @Override
    public boolean add(E element) {
        return set.add(element);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }
}
