// Stand-in name for kotlin.collections.CollectionsKt.collectionSizeOrDefault (e2.o_2).
package app.support;

public final class CollectionUtil extends e2.o_2 {
    public static int countOf(Iterable<?> values) {
        return d0(values);
    }
}
