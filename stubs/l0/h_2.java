// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (a width, b miter, c cap, d join).
package l0;

public final class h_2 extends e_2 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;

    public h_2(float width, float miter, int cap, int join, int mask) {
        a = width;
        b = (mask & 2) != 0 ? 4f : miter;
        c = cap;
        d = join;
    }
}
