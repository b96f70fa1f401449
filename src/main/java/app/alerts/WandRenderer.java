package app.alerts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;


import kotlin.collections.CollectionsKt;
import app.graphics.AppUtils;
import app.util.MathUtils;

/**
 * Draws a wand badge: a seasonal background, a rim, a rotated wand with a glowing star tip and an
 * optional hat.
 */
public final class WandRenderer {
    public static final int greyLight = Color.parseColor("#8E8A84");
    public static final int greyDark = Color.parseColor("#55514C");
    public final float size;
    public int accentColor;
    public Season season;
    public final Paint paint;
    public final Path path;

    public WandRenderer(final float size) {
        this.size = size;
        this.accentColor = Color.parseColor("#F2C14E");
        this.season = Season.None;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }

    // Bits 0x10, 0x40 and 0x80 of defaults reset highlighted, angle and fade to their default values.
    public static void draw(final WandRenderer renderer, final Canvas canvas, final float centerX, final float centerY, final float radius, final boolean highlighted, final float glow, final float angle, float fade, final int defaults) {
        boolean lit;
        if ((defaults & 0x10) != 0x0) {
            lit = false;
        }
        else {
            lit = highlighted;
        }
        float rotation;
        if ((defaults & 0x40) != 0x0) {
            rotation = 0.0f;
        }
        else {
            rotation = angle;
        }
        if ((defaults & 0x80) != 0x0) {
            fade = 0.0f;
        }
        // The paint and path carry over between calls, so style, shader and colour are reset here.
        final Paint paint = renderer.paint;
        final Path path = renderer.path;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setColor(-1);
        // Draws a pumpkin squashed to 0.92 of its height, with rib ovals at 0.3 and 0.65 of the
        // radius and a stem path on top.
        if (renderer.season == Season.Halloween) {
            paint.setShader(new RadialGradient(centerX - radius * 0.3f, centerY - radius * 0.3f, radius * 1.3f, AppUtils.blendColor(fade, Color.parseColor("#F08A2C"), WandRenderer.greyLight), AppUtils.blendColor(fade, Color.parseColor("#7A2E0B"), WandRenderer.greyDark), Shader.TileMode.CLAMP));
            canvas.drawOval(centerX - radius, centerY - 0.92f * radius, centerX + radius, centerY + 0.92f * radius, paint);
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.5f * renderer.size);
            paint.setColor(AppUtils.blendColor(fade, Color.parseColor("#8C3A10"), WandRenderer.greyDark));
            for (final Number fraction : CollectionsKt.<Number>listOf(new Float[]{0.3f, 0.65f})) {
                canvas.drawOval(centerX - fraction.floatValue() * radius, centerY - 0.9f * radius, centerX + fraction.floatValue() * radius, centerY + 0.9f * radius, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(AppUtils.blendColor(fade, Color.parseColor("#4E6B2A"), WandRenderer.greyDark));
            path.reset();
            path.moveTo(centerX - 0.08f * radius, centerY - 0.85f * radius);
            path.quadTo(centerX - 0.05f * radius, centerY - 1.15f * radius, centerX + 0.12f * radius, centerY - 1.2f * radius);
            path.lineTo(centerX + 0.14f * radius, centerY - 1.08f * radius);
            path.quadTo(centerX + 0.06f * radius, centerY - 1.05f * radius, centerX + 0.08f * radius, centerY - 0.85f * radius);
            path.close();
            canvas.drawPath(path, paint);
        }
        else {
            paint.setColor(-1);
            paint.setShader(new RadialGradient(centerX - 0.35f * radius, centerY - 0.35f * radius, radius * 1.4f, AppUtils.blendColor(fade, Color.parseColor("#2E2352"), WandRenderer.greyLight), AppUtils.blendColor(fade, Color.parseColor("#140E28"), WandRenderer.greyDark), Shader.TileMode.CLAMP));
            canvas.drawCircle(centerX, centerY, radius, paint);
            paint.setShader(null);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.5f * renderer.size);
        paint.setColor(AppUtils.blendColor(fade, lit ? renderer.accentColor : Color.parseColor("#B89A52"), WandRenderer.greyDark));
        // Inset by half the stroke width so the rim stays inside the radius; a size of 2 gives a
        // 5-pixel stroke at radius minus 2.5.
        canvas.drawCircle(centerX, centerY, radius - paint.getStrokeWidth() / 2.0f, paint);
        canvas.save();
        // rotation is in radians; canvas.restore below undoes it before the hats are drawn.
        canvas.rotate((float)Math.toDegrees(rotation), centerX, centerY);
        // The tip position is given before rotation, 0.38 of the radius up and to the right.
        final float tipX = centerX + 0.38f * radius;
        final float tipY = centerY - 0.38f * radius;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(AppUtils.blendColor(fade, Color.parseColor("#8A5A34"), WandRenderer.greyLight));
        paint.setStrokeWidth(radius / 6);
        // The handle runs from the lower left to just past the centre and is thicker (radius/6)
        // than the shaft (0.117 of the radius).
        canvas.drawLine(centerX - 0.45f * radius, centerY + 0.45f * radius, centerX + 0.05f * radius, centerY - 0.05f * radius, paint);
        paint.setColor(AppUtils.blendColor(fade, Color.parseColor("#C08A56"), WandRenderer.greyLight));
        paint.setStrokeWidth(radius * 0.117f);
        canvas.drawLine(centerX + 0.05f * radius, centerY - 0.05f * radius, tipX, tipY, paint);
        paint.setStyle(Paint.Style.FILL);
        // glow is clamped to 0..1 and scaled to an alpha of 0..255; a glow of 0.5 gives 127.
        paint.setColor(AppUtils.withAlpha(AppUtils.blendColor(fade, renderer.accentColor, WandRenderer.greyLight), (int)(MathUtils.clamp(glow, 0.0f, 1.0f) * 255)));
        AppUtils.drawStar(canvas, tipX, tipY, radius * 0.26f, paint, new Path());
        canvas.restore();
        // Ordinal 2 is Christmas and 3 is Birthday. These hats are drawn after the restore, so
        // they do not turn with the wand.
        switch (renderer.season.ordinal()) {
            case 2: {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(AppUtils.blendColor(fade, Color.parseColor("#D62B2B"), WandRenderer.greyLight));
                path.reset();
                path.moveTo(centerX - 0.62f * radius, centerY - 0.62f * radius);
                path.quadTo(centerX - 0.2f * radius, centerY - 1.55f * radius, centerX + 0.55f * radius, centerY - 1.2f * radius);
                path.quadTo(centerX + 0.25f * radius, centerY - 1.05f * radius, centerX + 0.42f * radius, centerY - 0.7f * radius);
                path.close();
                canvas.drawPath(path, paint);
                paint.setColor(AppUtils.blendColor(fade, -1, WandRenderer.greyLight));
                canvas.save();
                // Tilts only the white band, around its own centre height.
                canvas.rotate(-18.0f, centerX, centerY - 0.68f * radius);
                canvas.drawRoundRect(centerX - 0.66f * radius, centerY - 0.8f * radius, centerX + 0.5f * radius, centerY - 0.56f * radius, 0.12f * radius, 0.12f * radius, paint);
                canvas.restore();
                canvas.drawCircle(centerX + 0.58f * radius, centerY - 1.18f * radius, radius * 0.14f, paint);
                break;
            }
            case 3: {
                canvas.save();
                // Outer save for the hat tilt; the inner save at the clip is restored first so the
                // pompom is not clipped.
                canvas.rotate(-20.0f, centerX, centerY - 0.8f * radius);
                path.reset();
                path.moveTo(centerX - 0.38f * radius, centerY - 0.78f * radius);
                path.lineTo(centerX, centerY - 1.62f * radius);
                path.lineTo(centerX + 0.38f * radius, centerY - 0.78f * radius);
                path.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(AppUtils.blendColor(fade, renderer.accentColor, WandRenderer.greyLight));
                canvas.drawPath(path, paint);
                canvas.save();
                // Limits the stripes to the triangle.
                canvas.clipPath(path);
                paint.setColor(AppUtils.blendColor(fade, Color.parseColor("#FF5DA2"), WandRenderer.greyLight));
                for (int i = 0; i < 4; ++i) {
                    // Stripes sit 0.85, 1.07, 1.29 and 1.51 radii above the centre.
                    final float stripeY = centerY - (0.85f + i * 0.22f) * radius;
                    canvas.drawRect(centerX - radius, stripeY - 0.06f * radius, centerX + radius, stripeY + 0.04f * radius, paint);
                }
                canvas.restore();
                paint.setColor(AppUtils.blendColor(fade, -1, WandRenderer.greyLight));
                canvas.drawCircle(centerX, centerY - 1.64f * radius, radius * 0.12f, paint);
                canvas.restore();
                break;
            }
        }
    }
}
