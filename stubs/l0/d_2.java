// Stand-in name for androidx.compose.ui.graphics.drawscope.DrawScope (N toPx, d size, w center, a0 drawContext; e0/X/F/z/E draw with $default masks).
package l0;

import android.graphics.Paint;

public interface d_2 extends androidx.compose.ui.graphics.drawscope.DrawScope {
    default float N(float dp) {
        return dp * getDensity();
    }

    default long d() {
        return i0.b_2.pack(getWidth(), getHeight());
    }

    default long w() {
        return i0.b_2.pack(getWidth() / 2, getHeight() / 2);
    }

    default B0.n_2 a0() {
        return new B0.n_2(getCanvas(), d());
    }

    /**
     * Always Ltr here, whereas a real DrawScope reports the layout's direction.
     */
    default Y0.m_2 getLayoutDirection() {
        return Y0.LayoutDirection.Ltr;
    }

    static Paint paint(long color, e_2 style) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(androidx.compose.ui.graphics.ColorKt.argbOf(color));
        // Only the stroke width is taken from a Stroke; Compose also applies its cap, join and
        // miter.
        if (style instanceof h_2) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(((h_2) style).a);
        }
        return p;
    }

    static void e0(d_2 s, long color, float radius, long center, e_2 style, int mask) {
        long c = (mask & 4) != 0 ? s.w() : center;
        s.getCanvas().drawCircle(i0.b_2.x(c), i0.b_2.y(c), radius, paint(color, (mask & 16) != 0 ? null : style));
    }

    static void X(d_2 s, j0.f_2 path, long color, e_2 style, int mask) {
        s.getCanvas().drawPath(path.a, paint(color, (mask & 8) != 0 ? null : style));
    }

    /**
     * Paints brush.color() flat, so a gradient brush shows only its first colour.
     */
    static void F(d_2 s, j0.f_2 path, j0.k_2 brush, float alpha, e_2 style, int mask) {
        s.getCanvas().drawPath(path.a, paint(androidx.compose.ui.graphics.ColorKt.withAlpha(brush.color(), alpha), (mask & 8) != 0 ? null : style));
    }

    /**
     * Always fills whatever the style, and the default size is not shrunk by topLeft as in
     * Compose.
     */
    static void z(d_2 s, j0.k_2 brush, long topLeft, long size, float alpha, Object style, int mask) {
        long tl = (mask & 2) != 0 ? 0L : topLeft;
        long sz = (mask & 4) != 0 ? s.d() : size;
        s.getCanvas().drawRect(i0.b_2.x(tl), i0.b_2.y(tl), i0.b_2.x(tl) + i0.b_2.x(sz), i0.b_2.y(tl) + i0.b_2.y(sz),
                paint(androidx.compose.ui.graphics.ColorKt.withAlpha(brush.color(), alpha), null));
    }

    static void E(d_2 s, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Paint p = paint(color, null);
        p.setStrokeWidth(strokeWidth);
        s.getCanvas().drawLine(i0.b_2.x(start), i0.b_2.y(start), i0.b_2.x(end), i0.b_2.y(end), p);
    }
}
