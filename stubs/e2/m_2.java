// Stand-in name for kotlin.collections.CollectionsKt (R8-renamed members): each hands on to the real function.
package e2;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    public static double g0(Iterable<Float> values) {
        return CollectionsKt.averageOfFloat(values);
    }

    public static <T> List<T> x0(int n, Iterable<T> values) {
        return CollectionsKt.take(values, n);
    }

    public static <T> List<T> j0(int n, Iterable<T> values) {
        return CollectionsKt.drop(values, n);
    }

    public static <T> T l0(List<T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T m0(List<T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> w0(Iterable<T> values, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(values, comparator);
    }

    public static <T> List<T> z0(Iterable<T> values) {
        return CollectionsKt.toList(values);
    }

    public static <T> String q0(Iterable<T> values, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int defaults) {
        // The defaults mask is ignored, so a null separator is passed on and is not replaced by ",
        // " as Kotlin's default would be.
        return CollectionsKt.joinToString(values, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }
}
