/*
 * Static helpers for drawing text. One paints a list of laid-out children one below another. One
 * checks whether a paragraph's ellipsis value equals 1. One clamps a float alpha onto a
 * TextPaint's 0 to 255 alpha.
 */
package app.font;

import M0.N_2;
import M0.o_2;
import M0.q_2;
import M0.v_2;
import M0.x_2;

import android.text.TextPaint;

import j0.F_2;
import j0.k_2;
import j0.m_2;

import java.util.ArrayList;

public abstract class TextPaintUtils {
    /**
     * One shared instance that wraps false.
     */
    public static final BooleanValue falseProvider = new BooleanValue(false);

    /**
     * Each child draws with the same brush, alpha, shadow, decoration and style. The canvas is
     * never moved back, so after the loop it stays shifted by the sum of every child's b() value.
     */
    public static final void drawChildren(o_2 offsetMapping, m_2 canvas, k_2 brush, float alpha, F_2 shadow, X0.l_2 textDecoration, l0.e_2 drawStyle) {
        ArrayList children = offsetMapping.h;
        int size = children.size();
        // Paint each child, then move the canvas down by its height.
        for (int i = 0; i < size; i++) {
            q_2 layoutChild = (q_2) children.get(i);
            layoutChild.a.g(canvas, brush, alpha, shadow, textDecoration, drawStyle);
            canvas.r(0.0f, layoutChild.a.b());
        }
    }

    /**
     * Returns false only when the paragraph info, its v_2 and the resulting j_2 all exist and its
     * value a is 1. A null anywhere along the way gives true.
     */
    public static final boolean isNotEllipsized(N_2 textStyleHolder) {
        x_2 paragraphInfo = textStyleHolder.c;
        v_2 ellipsisSpan;
        M0.j_2 ellipsis;
        if (paragraphInfo != null && (ellipsisSpan = paragraphInfo.b) != null) {
            ellipsis = new M0.j_2(ellipsisSpan.b);
        } else {
            ellipsis = null;
        }
        return !(ellipsis != null && ellipsis.a == 1);
    }

    public static final void applyAlpha(TextPaint textPaint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            if (alpha > 1.0f) {
                alpha = 1.0f;
            }
            // Example: alpha 0.5 gives round(127.5) = 128, while -2 clamps to 0 and 3 clamps to
            // 255.
            textPaint.setAlpha(Math.round(alpha * 255));
        }
    }
}
