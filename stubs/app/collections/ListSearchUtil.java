// Stand-in name for kotlin.collections' asList (collections.ArrayUtil) and setOf.
package app.collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class ListSearchUtil extends collections.ArrayUtil {
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }
}
