// Stand-in name for kotlin.collections' listOf(vararg) (collections.ArrayUtil): Y is listOf.
package e2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 extends collections.ArrayUtil {
    @SafeVarargs
    public static <T> List<T> Y(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
