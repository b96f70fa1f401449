// Stand-in name for kotlin.collections.CollectionsKt.addAll: f0(elements, destination).
package e2;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class s_2 {
    public static <T> boolean f0(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
