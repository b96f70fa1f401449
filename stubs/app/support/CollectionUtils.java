// Stand-in name for kotlin.collections.CollectionsKt's toList and plus.
package app.support;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static <T> List<T> toList(Iterable<T> values) {
        return CollectionsKt.toList(values);
    }

    public static <T> List<T> plus(Collection<? extends T> values, T element) {
        return CollectionsKt.plus(values, element);
    }
}
