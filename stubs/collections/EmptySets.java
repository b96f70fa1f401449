// Stand-in name for kotlin.collections.EmptySet (e2.y_2.d).
package collections;

public final class EmptySets {
    public static final e2.y_2 INSTANCE = e2.y_2.d;
}
