// Stand-in for androidx.compose.runtime.snapshots.StateListIterator.
package B0;

/**
 * Unlike the Compose iterator, adds no concurrent-modification check; every call just delegates.
 */
public final class r_2 implements java.util.ListIterator<Object> {
    private final java.util.ListIterator<Object> it;

    public r_2(java.util.ListIterator<Object> it) {
        this.it = it;
    }

    public boolean hasNext() { return it.hasNext(); }
    public Object next() { return it.next(); }
    public boolean hasPrevious() { return it.hasPrevious(); }
    public Object previous() { return it.previous(); }
    public int nextIndex() { return it.nextIndex(); }
    public int previousIndex() { return it.previousIndex(); }
    public void remove() { it.remove(); }
    public void set(Object t) { it.set(t); }
    public void add(Object t) { it.add(t); }
}
