// Stand-in name for kotlin.collections' asList / listOf.
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class ArrayUtil {
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return ArraysKt.asList(elements);
    }

    @SuppressWarnings("rawtypes")
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
