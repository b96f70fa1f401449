// Stand-in for androidx.compose.ui.text.TextRange boxed (f min, e max, d length).
package M0;

public final class M_2 {
    public final long a;

    public M_2(long a) {
        this.a = a;
    }

    public static int f(long r) {
        return Math.min((int) (r >> 32), (int) r);
    }

    public static int e(long r) {
        return Math.max((int) (r >> 32), (int) r);
    }

    public static int d(long r) {
        return Math.abs((int) r - (int) (r >> 32));
    }
}
