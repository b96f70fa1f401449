/*
 * Paints a laid-out Android view tree into an ARGB Java2D image by overriding each Canvas call
 * with its Graphics2D counterpart. draw() builds the canvas, copies text colour and size into each
 * TextView layout's work paint, then lets the root view draw itself onto the canvas. save and
 * restore keep a stack of Graphics2D copies paired with a layer alpha, and every colour passes
 * through color(), which scales it by that alpha. Shapes go through draw(Shape, Paint), which
 * picks stroke or fill from the Paint and reads gradient shaders and path shapes from Robolectric
 * objects by reflection.
 */
package com.melmevel.wandwork;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.MultipleGradientPaint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import org.robolectric.shadow.api.Shadow;

/**
 * A Canvas that paints what the view tree draws onto a Java2D image, for ./run's shot: Robolectric's
 * default graphics only records draw calls, and its native graphics has no Linux Arm library (and on
 * x86 fails to build SDK 35's system font map from the pinned runtime's fonts).
 */
public class ShotCanvas extends Canvas {
    /**
     * Target of every draw call; getWidth and getHeight report its size instead of any bitmap's.
     */
    private final BufferedImage image;
    /**
     * Current graphics context: save swaps in a child copy, restore puts the saved one back, and
     * only the top-level context is disposed by draw().
     */
    private Graphics2D g;
    /**
     * Product of the alphas of all open saveLayer and saveLayerAlpha calls; for example, two
     * layers at 128 each give about 0.25.
     */
    private float alpha = 1f;
    /**
     * One {Graphics2D, Float alpha} pair per save; its depth plus one is the save count.
     */
    private final ArrayDeque<Object[]> saved = new ArrayDeque<>();

    private ShotCanvas(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    /** Draws a laid-out view tree; text colour and size go to each text layout's work paint, which Robolectric's Paint.set doesn't copy. */
    public static BufferedImage draw(View root) throws ReflectiveOperationException {
        // BufferedImage rejects a zero width or height, so an unlaid-out or empty root still gets
        // a 1×1 image.
        ShotCanvas canvas = new ShotCanvas(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()));
        // Must run before root.draw so the layouts already hold the right colour and size when
        // they paint.
        textPaints(root);
        root.draw(canvas);
        canvas.g.dispose();
        return canvas.image;
    }

    /**
     * Walks the tree depth-first; a TextView whose layout is still null has not been laid out and
     * is skipped.
     */
    private static void textPaints(View v) throws ReflectiveOperationException {
        if (v instanceof TextView && ((TextView) v).getLayout() != null) {
            TextView t = (TextView) v;
            // mWorkPaint is declared on android.text.Layout itself, and getDeclaredField does not
            // search superclasses, so the lookup names that class instead of the layout's runtime
            // class.
            Paint p = (Paint) field(t.getLayout(), android.text.Layout.class, "mWorkPaint");
            p.setColor(t.getCurrentTextColor());
            p.setTextSize(t.getTextSize());
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textPaints(((ViewGroup) v).getChildAt(i));
    }

    @Override public int getWidth() { return image.getWidth(); }
    @Override public int getHeight() { return image.getHeight(); }

    // ---- state

    @Override
    public int save() {
        // Pushes the current context and alpha, then works on a copy so transforms and clips made
        // after save leave the saved context untouched.
        saved.push(new Object[] {g, alpha});
        g = (Graphics2D) g.create();
        // Returns the depth after the push, so the first save returns 1, the save count before it,
        // and restoreToCount(1) undoes it.
        return saved.size();
    }

    /**
     * Save flags and layer bounds are ignored; every variant is a plain save.
     */
    @Override public int save(int flags) { return save(); }
    @Override public int saveUnclippedLayer(int l, int t, int r, int b) { return save(); }
    @Override public void restoreUnclippedLayer(int count, Paint paint) { restoreToCount(count); }

    @Override
    public int saveLayer(float l, float t, float r, float b, Paint paint, int flags) {
        int n = save();
        // Only the paint colour's top byte counts: 0x80FFFFFF multiplies alpha by 128/255, about
        // 0.5. No offscreen layer is made; the alpha just scales later colours.
        if (paint != null) alpha *= (paint.getColor() >>> 24) / 255f;
        return n;
    }

    @Override
    public int saveLayerAlpha(float l, float t, float r, float b, int a, int flags) {
        int n = save();
        alpha *= a / 255f;
        return n;
    }

    @Override
    public void restore() {
        // Extra restores on an empty stack do nothing instead of throwing.
        if (saved.isEmpty()) return;
        // Disposes the copy made by save before switching back to its parent.
        g.dispose();
        Object[] s = saved.pop();
        g = (Graphics2D) s[0];
        alpha = (Float) s[1];
    }

    /**
     * The +1 counts the base state, which has no stack entry.
     */
    @Override public int getSaveCount() { return saved.size() + 1; }

    /**
     * Pops while depth is at least count, leaving count−1 entries: with depth 3, restoreToCount(2)
     * restores twice. A count of 0 or less acts as 1 and clears the stack.
     */
    @Override
    public void restoreToCount(int count) {
        while (saved.size() >= Math.max(1, count)) restore();
    }

    @Override public void translate(float dx, float dy) { g.translate(dx, dy); }
    @Override public void scale(float sx, float sy) { g.scale(sx, sy); }
    @Override public void rotate(float degrees) { g.rotate(Math.toRadians(degrees)); }
    /**
     * Skew maps straight to Java2D shear.
     */
    @Override public void skew(float sx, float sy) { g.shear(sx, sy); }

    @Override
    public void concat(Matrix matrix) {
        if (matrix == null) return;
        float[] v = new float[9];
        matrix.getValues(v);
        // Android's row-major values [scaleX, skewX, transX, skewY, scaleY, transY, …] are
        // reordered to AffineTransform's m00, m10, m01, m11, m02, m12; the perspective row is
        // dropped.
        g.transform(new AffineTransform(v[0], v[3], v[1], v[4], v[2], v[5]));
    }

    /**
     * Converts left/top/right/bottom to x/y/width/height; Graphics2D.clip intersects with the
     * current clip, and the result is always reported as non-empty.
     */
    @Override public boolean clipRect(float l, float t, float r, float b) { g.clip(new Rectangle2D.Float(l, t, r - l, b - t)); return true; }
    @Override public boolean clipRect(int l, int t, int r, int b) { return clipRect((float) l, t, r, b); }
    @Override public boolean clipRect(Rect r) { return clipRect(r.left, r.top, r.right, r.bottom); }
    @Override public boolean clipRect(RectF r) { return clipRect(r.left, r.top, r.right, r.bottom); }
    @Override public boolean clipPath(Path path) { g.clip(shape(path)); return true; }
    @Override
    public boolean getClipBounds(Rect bounds) {
        Shape clip = g.getClip();
        // With no clip set, reports the same 200000-wide square round the origin that drawColor
        // and drawPaint fill.
        java.awt.Rectangle r = clip == null ? new java.awt.Rectangle(-100000, -100000, 200000, 200000) : clip.getBounds();
        bounds.set(r.x, r.y, r.x + r.width, r.y + r.height);
        return !bounds.isEmpty();
    }

    /**
     * Nothing is ever rejected early; clipping alone decides what shows.
     */
    @Override public boolean quickReject(float l, float t, float r, float b) { return false; }
    @Override public boolean quickReject(RectF rect) { return false; }
    @Override public boolean quickReject(Path path) { return false; }

    // ---- drawing

    @Override public void drawColor(int color) { fill(new Rectangle2D.Float(-1e5f, -1e5f, 2e5f, 2e5f), color); }
    /**
     * CLEAR draws nothing; every other mode paints plain source-over.
     */
    @Override public void drawColor(int color, android.graphics.PorterDuff.Mode mode) { if (mode != android.graphics.PorterDuff.Mode.CLEAR) drawColor(color); }
    @Override public void drawARGB(int a, int r, int gr, int b) { drawColor(a << 24 | r << 16 | gr << 8 | b); }
    /**
     * Goes through the full paint path, so a shader or stroke style applies, unlike drawColor.
     */
    @Override public void drawPaint(Paint paint) { draw(new Rectangle2D.Float(-1e5f, -1e5f, 2e5f, 2e5f), paint); }
    @Override public void drawRect(float l, float t, float r, float b, Paint paint) { draw(new Rectangle2D.Float(l, t, r - l, b - t), paint); }
    @Override public void drawRect(RectF r, Paint paint) { drawRect(r.left, r.top, r.right, r.bottom, paint); }
    @Override public void drawRect(Rect r, Paint paint) { drawRect(r.left, r.top, r.right, r.bottom, paint); }

    @Override
    public void drawRoundRect(float l, float t, float r, float b, float rx, float ry, Paint paint) {
        // Java2D takes the corner arc's diameter, Android its radius: rx 8 becomes an arc width of
        // 16.
        draw(new RoundRectangle2D.Float(l, t, r - l, b - t, rx * 2, ry * 2), paint);
    }

    @Override public void drawRoundRect(RectF r, float rx, float ry, Paint paint) { drawRoundRect(r.left, r.top, r.right, r.bottom, rx, ry, paint); }
    @Override public void drawOval(float l, float t, float r, float b, Paint paint) { draw(new Ellipse2D.Float(l, t, r - l, b - t), paint); }
    @Override public void drawOval(RectF r, Paint paint) { drawOval(r.left, r.top, r.right, r.bottom, paint); }
    @Override public void drawCircle(float cx, float cy, float radius, Paint paint) { drawOval(cx - radius, cy - radius, cx + radius, cy + radius, paint); }

    @Override
    public void drawArc(float l, float t, float r, float b, float start, float sweep, boolean useCenter, Paint paint) {
        // Android measures angles clockwise from three o'clock on screen, Java2D
        // counter-clockwise, so both are negated: start 90, sweep 90 becomes −90, −90.
        draw(new Arc2D.Float(l, t, r - l, b - t, -start, -sweep, useCenter ? Arc2D.PIE : Arc2D.OPEN), paint);
    }

    @Override
    public void drawArc(RectF r, float start, float sweep, boolean useCenter, Paint paint) {
        drawArc(r.left, r.top, r.right, r.bottom, start, sweep, useCenter, paint);
    }

    @Override
    public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
        Paint.Style style = paint.getStyle();
        // A line has no area to fill, so the style is forced to STROKE for the call and put back
        // afterwards because the paint is the caller's.
        paint.setStyle(Paint.Style.STROKE);
        draw(new Line2D.Float(x0, y0, x1, y1), paint);
        paint.setStyle(style);
    }

    @Override
    public void drawLines(float[] pts, int offset, int count, Paint paint) {
        // Reads four floats per line and ignores any remainder: offset 0, count 10 draws two
        // lines.
        for (int i = offset; i + 3 < offset + count; i += 4) drawLine(pts[i], pts[i + 1], pts[i + 2], pts[i + 3], paint);
    }

    @Override public void drawLines(float[] pts, Paint paint) { drawLines(pts, 0, pts.length, paint); }
    @Override public void drawPath(Path path, Paint paint) { draw(shape(path), paint); }

    @Override public void drawText(String text, float x, float y, Paint paint) { text(text, x, y, paint); }
    @Override public void drawText(String text, int start, int end, float x, float y, Paint paint) { text(text.substring(start, end), x, y, paint); }
    @Override public void drawText(char[] text, int index, int count, float x, float y, Paint paint) { text(new String(text, index, count), x, y, paint); }
    @Override public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) { text(text.subSequence(start, end).toString(), x, y, paint); }

    @Override
    public void drawTextRun(char[] text, int index, int count, int ctxIndex, int ctxCount, float x, float y, boolean rtl, Paint paint) {
        text(new String(text, index, count), x, y, paint);
    }

    @Override
    public void drawTextRun(CharSequence text, int start, int end, int ctxStart, int ctxEnd, float x, float y, boolean rtl, Paint paint) {
        text(text.subSequence(start, end).toString(), x, y, paint);
    }

    private void text(String s, float x, float y, Paint paint) {
        android.graphics.Typeface tf = paint.getTypeface();
        int style = (tf != null && tf.isBold()) || paint.isFakeBoldText() ? Font.BOLD : Font.PLAIN;
        if (tf != null && tf.isItalic()) style |= Font.ITALIC;
        // Built at size 1 then derived with a float so fractional text sizes are kept.
        Font font = new Font(Font.SANS_SERIF, style, 1).deriveFont(paint.getTextSize());
        float w = (float) font.getStringBounds(s, g.getFontRenderContext()).getWidth();
        // x is the anchor; CENTER shifts it left by half the measured width, RIGHT by the full
        // width.
        if (paint.getTextAlign() == Paint.Align.CENTER) x -= w / 2;
        else if (paint.getTextAlign() == Paint.Align.RIGHT) x -= w;
        // Robolectric measures a character as one pixel wide, so views are narrower than their text: it runs past them
        Shape clip = g.getClip();
        g.setClip(null);
        g.setFont(font);
        // Text always uses the flat paint colour; shaders are not applied to text.
        g.setPaint(color(paint.getColor()));
        g.drawString(s, x, y);
        g.setClip(clip);
    }

    // ---- paint

    private void draw(Shape shape, Paint paint) {
        // Any paint with a transfer mode is skipped entirely rather than blended.
        if (paint.getXfermode() != null) return;
        g.setPaint(shader(paint));
        // FILL_AND_STROKE both strokes and fills. Width is at least 1 because Android's width 0
        // means a one-pixel hairline.
        if (paint.getStyle() != Paint.Style.FILL) {
            int cap = paint.getStrokeCap() == Paint.Cap.ROUND ? BasicStroke.CAP_ROUND
                    : paint.getStrokeCap() == Paint.Cap.SQUARE ? BasicStroke.CAP_SQUARE : BasicStroke.CAP_BUTT;
            g.setStroke(new BasicStroke(Math.max(1f, paint.getStrokeWidth()), cap, BasicStroke.JOIN_ROUND));
            g.draw(shape);
        }
        if (paint.getStyle() != Paint.Style.STROKE) g.fill(shape);
    }

    private void fill(Shape shape, int color) {
        g.setPaint(color(color));
        g.fill(shape);
    }

    private Color color(int argb) {
        // Scales the colour's own alpha by the layer alpha: alpha 200 under a 0.5 layer becomes
        // 100.
        int a = Math.round((argb >>> 24) * alpha);
        return new Color(a << 24 | (argb & 0xffffff), true);
    }

    /**
     * Only linear and radial gradients are translated; any other shader, or a reflection or Java2D
     * argument failure, falls back to the paint's flat colour.
     */
    private java.awt.Paint shader(Paint paint) {
        Shader s = paint.getShader();
        try {
            if (s instanceof LinearGradient) {
                // Java2D needs at least two colours and increasing fractions, otherwise it throws
                // IllegalArgumentException, which the catch below turns into the flat colour.
                return new java.awt.LinearGradientPaint(new Point2D.Float(f(s, "mX0"), f(s, "mY0")), new Point2D.Float(f(s, "mX1"), f(s, "mY1")),
                        stops(s), colors(s, paint), MultipleGradientPaint.CycleMethod.NO_CYCLE);
            }
            if (s instanceof RadialGradient) {
                return new java.awt.RadialGradientPaint(new Point2D.Float(f(s, "mX"), f(s, "mY")), f(s, "mRadius"), stops(s), colors(s, paint));
            }
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            // drawn in the paint's own colour
        }
        return color(paint.getColor());
    }

    private static float f(Object o, String name) throws ReflectiveOperationException {
        return (Float) field(o, name);
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        return field(o, o.getClass(), name);
    }

    /**
     * getDeclaredField finds only fields declared on c itself, so c must be the class that
     * declares the field.
     */
    private static Object field(Object o, Class<?> c, String name) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private Color[] colors(Shader s, Paint paint) throws ReflectiveOperationException {
        // For sRGB colour longs the upper 32 bits hold the ARGB int, which the shift recovers.
        long[] longs = (long[]) field(s, "mColorLongs");
        Color[] out = new Color[longs.length];
        for (int i = 0; i < longs.length; i++) {
            int c = (int) (longs[i] >>> 32);
            // Each stop's alpha is scaled by the paint's alpha, then by the layer alpha in
            // color(): a stop at 255 with paint alpha 128 gives 128.
            out[i] = color((Math.round((c >>> 24) * (paint.getColor() >>> 24) / 255f) << 24) | (c & 0xffffff));
        }
        return out;
    }

    /**
     * When positions are null the stops are spaced evenly: three colours give 0, 0.5, 1; one
     * colour gets 0, which avoids dividing by zero.
     */
    private static float[] stops(Shader s) throws ReflectiveOperationException {
        float[] p = (float[]) field(s, "mPositions");
        int n = ((long[]) field(s, "mColorLongs")).length;
        if (p != null) return p;
        p = new float[n];
        for (int i = 0; i < n; i++) p[i] = n == 1 ? 0 : i / (float) (n - 1);
        return p;
    }

    /**
     * Reads the Java2D shape Robolectric's Path shadow keeps; a reflection failure becomes an
     * unchecked IllegalStateException that propagates out of the draw call.
     */
    private static Shape shape(Path path) {
        try {
            Object shadow = Shadow.extract(path);
            java.lang.reflect.Method m = shadow.getClass().getDeclaredMethod("getJavaShape");
            m.setAccessible(true);
            return (Shape) m.invoke(shadow);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
