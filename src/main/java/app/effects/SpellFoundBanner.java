/*
 * Draws a timed banner for a found secret spell: a gradient parchment card with scroll tabs, an
 * accent border and two serif text lines that pops in, holds and fades, with glints flying outward
 * from its edges. The constructor fixes the text paints and 18 glint offsets once, and draw
 * derives every size, alpha and position from the elapsed time alone.
 */
package app.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;

import java.util.ArrayList;

import app.graphics.AppUtils;
import app.spark.drawing.WandworkUtils;

// ── Spell found banner ───────────────────────────────────────────────────

/** A parchment banner with sparkle glints announcing a found secret spell,
 *  in large serif text. */
public final class SpellFoundBanner extends TimedAnimation {
    public final String subtitle;
    public final int accentColor;
    public final Paint titlePaint;
    public final Paint subtitlePaint;
    public final u2.e_2 random = f.a_2.a(2);
    public final ArrayList sparkles;

    public SpellFoundBanner(String subtitle, int accentColor) {
        super(3400L);
        this.subtitle = subtitle;
        this.accentColor = accentColor;

        Paint tp = new Paint(Paint.ANTI_ALIAS_FLAG);
        tp.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
        tp.setTextAlign(Paint.Align.CENTER);
        this.titlePaint = tp;

        Paint sp = new Paint(Paint.ANTI_ALIAS_FLAG);
        sp.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
        sp.setTextAlign(Paint.Align.CENTER);
        this.subtitlePaint = sp;

        // Pre-generate sparkle offsets.
        ArrayList lst = new ArrayList<>(18);
        // The offsets are drawn once here rather than per frame, so each glint keeps its direction
        // for the whole animation; each c() value v becomes 2v - 1, so 0.75 gives 0.5.
        for (int i = 0; i < 18; i++) {
            Float x = random.c() * 2 - 1;
            Float y = random.c() * 2 - 1;
            lst.add(new d2.f_2(x, y));
        }
        this.sparkles = lst;
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long elapsed) {
        float density = scene.density;
        // The card is 32 dp narrower than the scene but capped at 360 dp; at density 3 on a 1080
        // px wide scene, 1080 - 96 = 984 px wins over the 1080 px cap.
        float w = Math.min(scene.width - 32 * density, 360 * density);
        float h = 84 * density;
        float cx = scene.width / 2;
        float cy = scene.height * 0.2F;
        Paint paint = scene.paint;

        float rise = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(elapsed, 0L, 350L));
        // The fade-out fraction runs from 2900 ms to durationMs, and multiplying by rise also
        // keeps the banner faint while it is still rising in.
        float fade = (1 - WandworkUtils.calculateFraction(elapsed, 2900L, durationMs)) * rise;

        canvas.save();
        // The card grows about its own centre from 0.6 to full size as rise goes from 0 to 1, so
        // rise 0.5 gives 0.8.
        float scale = 0.6F + 0.4F * rise;
        canvas.scale(scale, scale, cx, cy);

        // Parchment.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0, cy - h / 2, 0, cy + h / 2,
                Color.parseColor("#F6EBCB"), Color.parseColor("#E2CC96"), Shader.TileMode.CLAMP));
        int pa = (int) (255 * fade);
        // With a shader set, Android uses only this colour's alpha, so white carries the fade onto
        // the gradient; fade 0.5 gives alpha 127.
        paint.setColor(AppUtils.withAlpha(Color.WHITE, pa));
        canvas.drawRoundRect(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2,
                14 * density, 14 * density, paint);
        paint.setShader(null);

        // Tabs (scroll ends).
        paint.setColor(AppUtils.withAlpha(Color.parseColor("#C9AE70"), pa));
        canvas.drawRoundRect(cx - w / 2 - 6 * density, cy - h / 2 - 4 * density,
                cx - w / 2 + 10 * density, cy + h / 2 + 4 * density,
                8 * density, 8 * density, paint);
        canvas.drawRoundRect(cx + w / 2 - 10 * density, cy - h / 2 - 4 * density,
                cx + w / 2 + 6 * density, cy + h / 2 + 4 * density,
                8 * density, 8 * density, paint);

        // Border in accent color.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(AppUtils.withAlpha(accentColor, pa));
        canvas.drawRoundRect(cx - w / 2 + 14 * density, cy - h / 2 + 6 * density,
                cx + w / 2 - 14 * density, cy + h / 2 - 6 * density,
                10 * density, 10 * density, paint);

        titlePaint.setTextSize(22 * density);
        titlePaint.setColor(AppUtils.withAlpha(Color.parseColor("#3A2410"), pa));
        canvas.drawText("Secret spell found!", cx, cy - 2 * density, titlePaint);
        subtitlePaint.setTextSize(15 * density);
        subtitlePaint.setColor(AppUtils.withAlpha(Color.parseColor("#5A3A1A"), pa));
        canvas.drawText(subtitle, cx, cy + 22 * density, subtitlePaint);
        // Restored before the glints so they are placed at unscaled positions around the full-size
        // card.
        canvas.restore();

        // Sparkle glints.
        for (d2.f_2 s : (ArrayList<d2.f_2>) sparkles) {
            float sx = ((Number) s.d).floatValue();
            float sy = ((Number) s.e).floatValue();
            float t = WandworkUtils.calculateFraction(elapsed, 100L, 1600L);
            if (t <= 0 || t >= 1) continue;
            float tt = 1 - t;
            // A glint starts at its offset times the card's half-width and half-height, so offset
            // 1 sits on the right edge, then moves out by up to 30 dp across and 40 dp vertically
            // while its radius and strength shrink with tt; all glints share one progress value
            // over 100 to 1600 ms.
            float gx = (30 * density * t + w / 2) * sx + cx;
            float gy = (40 * density * t + h / 2) * sy + cy;
            WandworkUtils.drawSceneGlow(canvas, scene, gx, gy, 5 * density * tt, accentColor, tt);
        }
    }
}
