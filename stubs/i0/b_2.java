// Stand-in for androidx.compose.ui.geometry.Offset boxed (a = x and y float bits packed high and low; static helpers).
package i0;

/**
 * Unlike a boxed Offset, has no equals or hashCode, so equal packed values give unequal boxes.
 */
public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long p) {
        return Float.intBitsToFloat((int) (p >> 32));
    }

    public static float y(long p) {
        return Float.intBitsToFloat((int) p);
    }

    public static long f(float k, long p) {
        return pack(x(p) * k, y(p) * k);
    }

    public static long a(long p, float x, int mask) {
        return pack((mask & 1) != 0 ? x(p) : x, y(p));
    }

    public static float c(long p) {
        return (float) Math.hypot(x(p), y(p));
    }

    public static long d(long p, long q) {
        return pack(x(p) - x(q), y(p) - y(q));
    }

    public static long e(long p, long q) {
        return pack(x(p) + x(q), y(p) + y(q));
    }
}
