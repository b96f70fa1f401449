/*
 * Animates a glowing head that glides along a quadratic curve into an OrbSpot for the first 850
 * ms, trailed by six smaller glows, and then a white burst that grows and fades at the spot. The
 * constructor fixes the curve's start point and control height once. draw samples the curve
 * through pointOnCurve on every frame, so the path stays the same for the life of the animation.
 */
package app.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import app.spark.drawing.WandworkUtils;

public final class RippleSpot extends TimedAnimation {
    public final OrbSpot spot;
    public final Drawable drawable;
    public final int color;
    public final float startX;
    public final float maxRadius;
    public final float minRadius;

    public RippleSpot(OrbSpot spot, Drawable drawable, int color, float xStart, float radius) {
        // The 1200 ms passed to TimedAnimation covers the 850 ms glide plus the burst that follows
        // it.
        super(1200L);
        this.spot = spot;
        this.drawable = drawable;
        this.color = color;
        // An inward spot starts the curve 60 px beyond xStart; any other spot starts it at x =
        // -60, just left of the screen edge.
        this.startX = spot.inward > 0.0f ? xStart + 60 : -60.0f;
        // maxRadius serves as the y of the curve's start point in pointOnCurve, and is a fraction
        // of radius.
        this.maxRadius = radius * (0.3f + (u2.d_2.e.c() * 0.4f));
        // minRadius is the control point's y: with radius 100, maxRadius 50 and spot.y 300, it is
        // min(50, 300) - 20 = 30.
        this.minRadius = Math.min(this.maxRadius, spot.y) - radius * 0.2f;
    }

    // For the first 850 ms the head glides along the curve with a trail; afterwards a burst fades out at the spot.
    @Override
    public final void draw(Canvas canvas, Scene scene, long drawTime) {
        float tRaw = WandworkUtils.calculateFraction(drawTime, 0L, 850L);
        // The ease-in makes the head start slowly and speed up as it nears the spot.
        float glideFraction = WandworkUtils.easeInCubic(tRaw);
        Paint paint = scene.paint;
        OrbSpot spot = this.spot;
        if (drawTime < 850) {
            int i = 1;
            float unit;
            while (true) {
                // unit is read before the exit test, so it already holds scene.size after the
                // break, where the head size needs it.
                unit = scene.size;
                if (i >= 7) {
                    break;
                }
                // Glow i lags the head by 0.035 * i in curve progress, clamped at zero; with
                // glideFraction 0.1, glows 3 to 6 all pile up on the start point.
                float trailT = WandworkUtils.clamp01(glideFraction - (i * 0.035f));
                d2.f_2 point = pointOnCurve(trailT);
                float x = ((Number) point.d).floatValue();
                float y = ((Number) point.e).floatValue();
                // Glows shrink from 6 units to 1 unit and fade from 6/7 to 1/7 alpha as i rises;
                // even i draw in -1, which as an ARGB int is opaque white.
                float size = (7 - i) * unit;
                WandworkUtils.drawSceneGlow(canvas, scene, x, y, size, i % 2 == 0 ? -1 : this.color, 1 - i / 7.0f);
                i++;
            }
            d2.f_2 head = pointOnCurve(glideFraction);
            float headX = ((Number) head.d).floatValue();
            float headY = ((Number) head.e).floatValue();
            // The head shrinks from 64 units at progress 0 to 30 units at progress 1.
            float headSize = (64 - (34 * glideFraction)) * unit;
            WandworkUtils.drawGlowCircle(canvas, paint, headX, headY, headSize * 1.1f, this.color, 0.7f);
            // The icon turns from -20 degrees to 0 as it arrives; spot.inward scales that turn and
            // sets its direction.
            float spinAngle = (1 - glideFraction) * -20.0f;
            // save and restore keep the rotation from leaking into later drawing on the shared
            // canvas.
            canvas.save();
            canvas.rotate(spinAngle * spot.inward, headX, headY);
            Drawable drawable = this.drawable;
            if (drawable != null) {
                float half = headSize / 2;
                drawable.setBounds((int) (headX - half), (int) (headY - half), (int) (headX + half), (int) (headY + half));
            }
            if (drawable != null) {
                drawable.draw(canvas);
            } else {
                // Without a drawable, a solid glow of half the head size takes the icon's place.
                WandworkUtils.drawSceneGlow(canvas, scene, headX, headY, headSize / 2, this.color, 1.0f);
            }
            canvas.restore();
            return;
        }
        float fade = WandworkUtils.calculateFraction(drawTime, 850L, this.durationMs);
        float centerX = spot.x;
        // The burst radius is 1.2 + 2.4 × the eased fade, times spot.radius, while alpha falls as
        // 1 - fade; an eased value of 0.5 gives 2.4 × the radius.
        float scale = (WandworkUtils.easeOutCubic(fade) * 2.4f) + 1.2f;
        float burstSize = spot.radius * scale;
        float centerY = spot.y;
        WandworkUtils.drawGlowCircle(canvas, paint, centerX, centerY, burstSize, Color.WHITE, 1 - fade);
    }

    // Point at t on the quadratic curve from (startX, maxRadius) over the control point to the spot.
    public final d2.f_2 pointOnCurve(float t) {
        float invT = 1 - t;
        float x = this.spot.x;
        float x0 = this.startX;
        // The control point's x is the midpoint between the start and the spot.
        float x1 = (x0 + x) / 2;
        // These are the weights of a quadratic curve; at t = 0.5 they are 0.25, 0.5 and 0.25, so x
        // lands halfway between startX and spot.x.
        float startWeight = invT * invT;
        float controlWeight = 2 * invT * t;
        float endWeight = t * t;
        Float px = x * endWeight + (x1 * controlWeight + x0 * startWeight);
        Float py = endWeight * this.spot.y + (controlWeight * this.minRadius + startWeight * this.maxRadius);
        return new d2.f_2(px, py);
    }
}
