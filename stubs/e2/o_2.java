// Stand-in name for kotlin.collections.CollectionsKt.collectionSizeOrDefault: d0(it) uses default 10.
package e2;

import kotlin.collections.CollectionsKt;

public class o_2 {
    public static int d0(Iterable<?> values) {
        return CollectionsKt.collectionSizeOrDefault(values, 10);
    }
}
