// Stand-in name for kotlin.collections.SetsKt's plus / minus of one element (both make a LinkedHashSet).
package e2;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetUtil {
    public static <T> LinkedHashSet<T> addToSet(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) SetsKt.plus(set, element);
    }

    public static <T> LinkedHashSet<T> removeFromSet(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) SetsKt.minus(set, element);
    }
}
