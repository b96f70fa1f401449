// Stand-in name for kotlin.collections' listOf(vararg): Y is listOf.
package e2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    @SafeVarargs
    public static <T> List<T> Y(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
