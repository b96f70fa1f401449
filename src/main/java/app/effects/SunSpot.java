/*
 * Draws one of three 1400 ms effects at an OrbSpot, chosen by kind and colored with tint. Kind 0
 * shows a dark disc and ring holding a keyhole shape, with a key-like figure that slides in, turns
 * and flashes. Kind 1 shows a glow with twelve rotating rays. Any other kind spins the wand into
 * place and sends a trail of drops upward. All kinds reuse scene.paint and scene.path, so each
 * branch resets style, shader and path before use. Only kind 2 stays persistent.
 */
package app.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import app.alerts.WandRenderer;
import app.graphics.AppUtils;
import app.math.MathUtils;
import app.spark.drawing.WandworkUtils;

public final class SunSpot extends TimedAnimation {
    public final int kind;
    public final OrbSpot spot;
    public final int tint;

    public SunSpot(OrbSpot spot, int tint, int kind) {
        super(1400L);
        this.kind = kind;
        this.spot = spot;
        this.tint = tint;
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long time) {
        int tint = this.tint;
        OrbSpot spot = this.spot;
        switch (this.kind) {
            case 0:
                float unit = spot.radius;
                // The badge sits 3.6 radii toward the inward side and is clamped to stay 2 radii
                // inside the scene. For example, x 100, inward 1 and radius 20 give 172, limited
                // to between 40 and width − 40.
                float cx = MathUtils.clamp(spot.x + (spot.inward * unit * 3.6f), 2 * unit, scene.width - (2 * unit));
                float cy = MathUtils.clamp(spot.y, 2 * unit, scene.height - (2 * unit));
                // growth rises over 0–200 ms and falls over 1150–1400 ms. It scales every alpha in
                // this branch.
                float growth = WandworkUtils.calculateFraction(time, 0L, 200L) * (1.0f - WandworkUtils.calculateFraction(time, 1150L, 1400L));
                Paint paint = scene.paint;
                paint.setShader(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(AppUtils.withAlpha(Color.parseColor("#2A1E10"), (int) (230 * growth)));
                canvas.drawCircle(cx, cy, 1.2f * unit, paint);
                Paint.Style style = Paint.Style.STROKE;
                paint.setStyle(style);
                paint.setStrokeWidth(3 * scene.scale);
                // alphaByte is shared by the ring, the keyhole and the key, so they fade together
                // with growth.
                int alphaByte = (int) (255 * growth);
                paint.setColor(AppUtils.withAlpha(tint, alphaByte));
                canvas.drawCircle(cx, cy, 1.2f * unit, paint);
                float gleam = WandworkUtils.calculateFraction(time, 750L, 1100L);
                paint.setStyle(Paint.Style.FILL);
                // Over 750–1100 ms the keyhole shifts from black to white while keeping the
                // current alpha.
                paint.setColor(AppUtils.blendColor(gleam, AppUtils.withAlpha(Color.BLACK, alphaByte), AppUtils.withAlpha(Color.WHITE, alphaByte)));
                canvas.drawCircle(cx, cy - (0.2f * unit), 0.26f * unit, paint);
                Path path = scene.path;
                path.reset();
                float topW = 0.12f * unit;
                path.moveTo(cx - topW, cy - (0.1f * unit));
                path.lineTo(cx + topW, cy - (0.1f * unit));
                float botW = 0.22f * unit;
                path.lineTo(cx + botW, cy + (0.55f * unit));
                path.lineTo(cx - botW, cy + (0.55f * unit));
                path.close();
                canvas.drawPath(path, paint);
                if (gleam > 0.0f) {
                    float burst = WandworkUtils.easeOutCubic(gleam);
                    // The glow grows from 1.5 to 4.5 radii as gleam eases out, and its strength
                    // drops to 0.4 of growth.
                    float rr = (1.5f + (3.0f * burst)) * unit;
                    WandworkUtils.drawGlowCircle(canvas, paint, cx, cy, rr, AppUtils.blendColor(0.5f, tint, Color.WHITE), (1.0f - (0.6f * gleam)) * growth);
                }
                float squash = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(time, 100L, 550L));
                float pop = WandworkUtils.easeInOutCubic(WandworkUtils.calculateFraction(time, 550L, 800L));
                canvas.save();
                // The key starts 2.7 radii toward the inward side and settles 0.3 radii in by 550
                // ms. The mirror scale then flips its local x axis, so the figure extends away
                // from the side the spot marks.
                canvas.translate(cx - ((0.3f + ((1.0f - squash) * 2.4f)) * (spot.inward * unit)), cy);
                canvas.scale(spot.inward, 1.0f);
                // Between 550 and 800 ms the key turns a quarter turn; the angle is given in
                // degrees as Canvas.rotate expects.
                canvas.rotate(pop * (-90.0f));
                paint.setColor(AppUtils.withAlpha(tint, alphaByte));
                paint.setStyle(style);
                paint.setStrokeWidth(0.14f * unit);
                // These coordinates are local to the translated, mirrored canvas: a ring at −1.55
                // radii, a shaft up to the origin, and two short teeth below it.
                canvas.drawCircle(-1.55f * unit, 0.0f, 0.34f * unit, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(-1.25f * unit, -0.07f * unit, 0.0f, 0.07f * unit, paint);
                canvas.drawRect(-0.35f * unit, 0.0f, -0.22f * unit, 0.3f * unit, paint);
                canvas.drawRect(-0.15f * unit, 0.0f, -0.02f * unit, 0.22f * unit, paint);
                canvas.restore();
                return;
            case 1:
                float swell = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(time, 0L, 550L));
                float fade = 1.0f - WandworkUtils.calculateFraction(time, 600L, 1400L);
                // The rays grow from one radius to the radius plus 55% of the smaller scene side,
                // and fade over 600–1400 ms.
                float rayLength = (Math.min(scene.width, scene.height) * 0.55f * swell) + spot.radius;
                Paint paint2 = scene.paint;
                int glow = AppUtils.blendColor(0.6f, tint, Color.WHITE);
                WandworkUtils.drawGlowCircle(canvas, paint2, spot.x, spot.y, rayLength, glow, fade * 0.95f);
                paint2.setStyle(Paint.Style.FILL);
                paint2.setColor(Color.WHITE);
                Path rayPath = scene.path;
                int i = 0;
                // twelve thin rays, alternating long and short, slowly rotating
                while (i < 12) {
                    // The rays sit 30 degrees (π/6) apart and the whole fan turns one radian every
                    // 2400 ms.
                    double angle = (time / 2400.0d) + ((i * Math.PI) / 6);
                    float reach = ((i % 2 == 0) ? 1.1f : 0.8f) * rayLength;
                    rayPath.reset();
                    float cx2 = spot.x;
                    float cy2 = spot.y;
                    rayPath.moveTo(cx2, cy2);
                    // Each ray is a thin triangle 0.1 radian wide, with its point at the center.
                    rayPath.lineTo(((float) (Math.cos(angle - 0.05d) * reach)) + cx2, cy2 + ((float) (Math.sin(angle - 0.05d) * reach)));
                    rayPath.lineTo(cx2 + ((float) (Math.cos(angle + 0.05d) * reach)), cy2 + ((float) (Math.sin(angle + 0.05d) * reach)));
                    rayPath.close();
                    // A new gradient is built for each ray because reach alternates between 1.1
                    // and 0.8 times the ray length.
                    paint2.setShader(new RadialGradient(spot.x, spot.y, reach, AppUtils.withAlpha(Color.WHITE, (int) (150 * fade)), AppUtils.withAlpha(tint, 0), Shader.TileMode.CLAMP));
                    canvas.drawPath(rayPath, paint2);
                    i++;
                }
                // The gradient is cleared so it does not stay on the shared paint for later
                // drawing.
                paint2.setShader(null);
                return;
            default:
                float fanIn = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(time, 0L, 950L));
                // At fanIn 0 the angle is −π/4 − 8π, plus a small jitter. As fanIn reaches 1 at
                // 950 ms, both the four turns and the jitter unwind, leaving exactly −π/4.
                float cleanAngle = (float) (Math.sin(time / 60.0d) * 0.12d * (1 - fanIn)
                        + (-0.7853981633974483d - 8 * (1 - fanIn) * Math.PI));
                WandRenderer.draw(scene.wand, canvas, spot.x, spot.y, spot.radius, true, 1.0f, cleanAngle, 0.0f, 128);
                float drip = WandworkUtils.easeInCubic(WandworkUtils.calculateFraction(time, 950L, 1350L));
                if (drip > 0.0f && drip < 1.0f) {
                    float muzzleY = spot.y - (spot.radius * 0.54f);
                    // fall moves from muzzleY to −40 as drip goes from 0 to 1, so the drops climb
                    // past the top edge.
                    float fall = muzzleY - ((40 + muzzleY) * drip);
                    int i2 = 0;
                    while (i2 < 6) {
                        // Six glows trail 14 scaled pixels apart below the lead drop. They shrink
                        // from 8 to 3 scaled pixels and fade from 1 to 1/6; only the lead one has
                        // a white core (−1).
                        float drop = (i2 * 14 * scene.scale) + fall;
                        float glint = (8 - i2) * scene.scale;
                        int core = i2 == 0 ? -1 : tint;
                        float fade2 = 1.0f - (i2 / 6.0f);
                        WandworkUtils.drawSceneGlow(canvas, scene, spot.x, drop, glint, core, fade2);
                        i2++;
                    }
                }
                return;
        }
    }

    @Override
    public boolean isPersistent() {
        switch (this.kind) {
            // Only kind 2 overrides the base answer; kinds 0, 1 and any other value defer to
            // TimedAnimation.
            case 2:
                return true;
            default:
                return super.isPersistent();
        }
    }
}
