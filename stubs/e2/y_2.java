// Stand-in for kotlin.collections.EmptySet (final; the app types it as e2.y_2): d is the empty set.
package e2;

import java.util.AbstractSet;
import java.util.Iterator;

public final class y_2 extends AbstractSet<Object> {
    public static final y_2 d = new y_2();

    @Override
    public Iterator<Object> iterator() {
        return kotlin.collections.EmptyIterator.INSTANCE;
    }

    @Override
    public int size() {
        return 0;
    }
}
