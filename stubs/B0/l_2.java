// Stand-in for an R8-merged class: the draw transform (l = rotate about a pivot) and a holder with field e.
package B0;

public final class l_2 {
    public Object e;
    private final android.graphics.Canvas canvas;

    public l_2(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public l_2(int kind, boolean flag) {
        this.canvas = null;
    }

    public Object f() {
        return e;
    }

    public void l(float degrees, long pivot) {
        canvas.rotate(degrees, i0.b_2.x(pivot), i0.b_2.y(pivot));
    }
}
