// Stand-in name for kotlin.collections.CollectionsKt.take.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static <T> List<T> take(int n, Iterable<T> values) {
        return CollectionsKt.take(values, n);
    }
}
