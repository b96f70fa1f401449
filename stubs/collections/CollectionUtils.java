// Stand-in name for kotlin.collections.CollectionsKt.chunked.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static <T> List<List<T>> chunked(Iterable<T> values, int size) {
        return CollectionsKt.chunked(values, size);
    }
}
