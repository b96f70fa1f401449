// Stand-in for androidx.compose.runtime.snapshots.StateListIterator.
package B0;

public final class r_2<T> implements java.util.ListIterator<T> {
    private final java.util.ListIterator<T> it;

    public r_2(java.util.ListIterator<T> it) {
        this.it = it;
    }

    public boolean hasNext() { return it.hasNext(); }
    public T next() { return it.next(); }
    public boolean hasPrevious() { return it.hasPrevious(); }
    public T previous() { return it.previous(); }
    public int nextIndex() { return it.nextIndex(); }
    public int previousIndex() { return it.previousIndex(); }
    public void remove() { it.remove(); }
    public void set(T t) { it.set(t); }
    public void add(T t) { it.add(t); }
}
