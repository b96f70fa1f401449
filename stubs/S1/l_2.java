// Stand-in for androidx.compose.ui.graphics.AndroidPaint over an android Paint (b; e colour, i shader, j cap, k join, l width, m style).
package S1;

import android.graphics.Paint;

public final class l_2 {
    public final Paint b;

    public l_2(Paint b) {
        this.b = b;
    }

    public void e(long color) {
        b.setColor(androidx.compose.ui.graphics.ColorKt.argbOf(color));
    }

    public void i(android.graphics.Shader shader) {
        b.setShader(shader);
    }

    public void j(int cap) {
        b.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    public void k(int join) {
        b.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    public void l(float width) {
        b.setStrokeWidth(width);
    }

    public void m(int style) {
        b.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
