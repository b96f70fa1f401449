// Stand-in name for kotlin.collections.AbstractMutableSet: b() is its size.
package e2;

public abstract class h_2<E> extends kotlin.collections.AbstractMutableSet<E> {
    public final int b() {
        return size();
    }
}
