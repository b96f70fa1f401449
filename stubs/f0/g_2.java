// Stand-in name for kotlin.comparisons.ComparisonsKt.compareValues.
package f0;

public final class g_2 {
    public static <T extends Comparable<?>> int c(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
