// Stand-in name for kotlin.collections.SetsKt's plus / minus of one element.
package e2;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetUtil {
    public static <T> Set<T> addToSet(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    public static <T> Set<T> removeFromSet(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }
}
