// Stand-in for a boxed packed long such as Constraints or IntSize (packed; sameValue).
package units;

public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }
}
