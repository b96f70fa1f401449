// Stand-in name for kotlin.collections.ArraysKt.copyOfRangeToIndexCheck.
package app.checks;

public final class RangeChecks {
    public static void checkToIndex(int toIndex, int size) {
        kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
