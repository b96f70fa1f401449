// Stand-in for androidx.compose.ui.graphics.Color boxed (a = packed value; b copy(alpha), c equals, f Transparent, g Unspecified).
package j0;

public final class n_2 {
    public static final long f = 0L;
    public static final long g = 16L;
    public final long a;

    public n_2(long a) {
        this.a = a;
    }

    public static long b(float alpha, long color) {
        return androidx.compose.ui.graphics.ColorKt.withAlpha(color, alpha);
    }

    public static boolean c(long x, long y) {
        return x == y;
    }
}
