// Stand-in name for kotlin.collections.AbstractList.
package e2;

public abstract class e_2<E> extends kotlin.collections.AbstractList<E> {
}
