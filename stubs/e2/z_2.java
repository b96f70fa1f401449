// Stand-in name for kotlin.collections.MapsKt: o0 is mapOf(pairs), n0 is mapCapacity.
package e2;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class z_2 {
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> o0(d2.f_2<? extends K, ? extends V>... pairs) {
        Pair<K, V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = (Pair<K, V>) pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }

    public static int n0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
