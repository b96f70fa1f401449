// Stand-in for androidx.compose.ui.graphics.Shadow (a colour, b offset, c blur radius; d None).
package j0;

public final class F_2 {
    public static final F_2 d = new F_2(16L, 0L, 0f);
    public final long a;
    public final long b;
    public final float c;

    public F_2(long a, long b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
