/*
 * Draws simple shapes onto one canvas with a fixed colour and outline thickness. Every drawing
 * method resets the paint's style, shader and colour before drawing, so calls can come in any
 * order. The one shared path is reset on each call. Filled ovals grow by strokeWidth on each side,
 * and strokes use width 2·strokeWidth plus an extra amount, so filled and stroked parts look
 * equally thick.
 */
package app.effects;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class Sketcher {
    public final float strokeWidth;
    public final int color;
    public final Canvas canvas;
    public final Paint paint;
    public final Path path;

    public Sketcher(Canvas canvas, Paint paint, Path path, float strokeWidth, int color) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(path, "path");
        this.canvas = canvas;
        this.paint = paint;
        this.path = path;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    public final void fillRotatedOval(float cx, float cy, float rx, float ry, float angle) {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setShader(null);
        this.paint.setColor(this.color);
        this.canvas.save();
        this.canvas.rotate(angle, cx, cy);
        // The bounds are widened by strokeWidth on each side, matching the half-width of the
        // 2·strokeWidth strokes.
        this.canvas.drawOval((cx - rx) - this.strokeWidth, (cy - ry) - this.strokeWidth, cx + rx + this.strokeWidth, cy + ry + this.strokeWidth, this.paint);
        this.canvas.restore();
    }

    public final void fillCircle(float cx, float cy, float radius) {
        fillRotatedOval(cx, cy, radius, radius, 0.0f);
    }

    /**
     * coords holds x,y pairs and needs at least one pair. Each inner point becomes a quadratic
     * control point, and each curve ends at the midpoint to the next point. A final line reaches
     * the last point. With three points, this draws quadTo(p1, mid(p1,p2)) and then lineTo(p2).
     */
    public final void strokeSmoothPath(float extraWidth, float... coords) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setShader(null);
        this.paint.setColor(this.color);
        this.paint.setStrokeWidth((2 * this.strokeWidth) + extraWidth);
        this.path.reset();
        this.path.moveTo(coords[0], coords[1]);
        int i = 2;
        while (i + 3 < coords.length) {
            float cpX = coords[i];
            float cpY = coords[i + 1];
            int i2 = i + 2;
            this.path.quadTo(cpX, cpY, (coords[i2] + cpX) / 2.0f, (coords[i + 3] + cpY) / 2.0f);
            i = i2;
        }
        this.path.lineTo(coords[coords.length - 2], coords[coords.length - 1]);
        this.canvas.drawPath(this.path, this.paint);
    }

    /**
     * With two points the loop never runs, so this strokes a straight segment.
     */
    public final void strokeQuad(float extraWidth, float x1, float y1, float x2, float y2) {
        strokeSmoothPath(extraWidth, x1, y1, x2, y2);
    }

    public final void strokeCubic(float extraWidth, float x1, float y1, float x2, float y2, float x3, float y3) {
        strokeSmoothPath(extraWidth, x1, y1, x2, y2, x3, y3);
    }

    public final void strokeDoubleCubic(float extraWidth, float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        strokeSmoothPath(extraWidth, x1, y1, x2, y2, x3, y3, x4, y4);
    }

    public final void fillTriangle(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Filling and stroking at 2·strokeWidth+0.004 pushes the triangle's edges outward by about
        // strokeWidth, with rounded corners.
        this.paint.setStrokeWidth((2 * this.strokeWidth) + 0.004f);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setShader(null);
        this.paint.setColor(this.color);
        this.path.reset();
        this.path.moveTo(x1, y1);
        this.path.lineTo(x2, y2);
        this.path.lineTo(x3, y3);
        this.path.close();
        this.canvas.drawPath(this.path, this.paint);
    }

    /**
     * The tip lies half of size from the base along (sin, cos) of angle, so angle 0 points down
     * the screen. The last point bends a further span to one side. Span grows with −sin(2·angle):
     * at −π/4 it is 1.05 rad, and at π/4 it is 0.15 rad.
     */
    public final void strokeCurl(float spineX, float bottomY, float size, float width, float angle, boolean left) {
        float bend = 0.5f * size;
        float tipX = ((float) Math.sin(angle)) * bend + spineX;
        float tipY = ((float) Math.cos(angle)) * bend + bottomY;
        float heavy = Math.max(0.0f, -((float) Math.sin(2.0f * angle)));
        float span = 0.15f + (0.9f * heavy);
        strokeSmoothPath(width, spineX, bottomY, tipX, tipY, tipX + (((float) Math.sin(angle + (left ? span : -span))) * bend), tipY + (((float) Math.cos(angle + (left ? span : -span))) * bend));
    }
}
