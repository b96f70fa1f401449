/*
 * Darkens the screen around an orb with an iris that closes onto it over 750 ms and then fades
 * away by 1300 ms.
 */
package app.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import app.graphics.AppUtils;
import app.spark.drawing.WandworkUtils;

public final class VignetteEffect extends TimedAnimation {
    public final OrbSpot spot;

    public VignetteEffect(OrbSpot spot) {
        super(1300L);
        this.spot = spot;
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long timeMs) {
        float screenDiagonal = (float) Math.hypot(scene.width, scene.height);
        float openPct = WandworkUtils.easeInOutCubic(WandworkUtils.calculateFraction(timeMs, 0L, 750L));
        float fade = 1.0F - WandworkUtils.calculateFraction(timeMs, 800L, 1300L);
        // The clear hole starts at the screen diagonal, so the first frame shows no darkening, and
        // it shrinks but never below 1.2 orb radii.
        float startRadius = Math.max(spot.radius * 1.2F, (1 - openPct) * screenDiagonal);
        Paint paint = scene.paint;

        paint.setStyle(Paint.Style.FILL);
        // Opaque white keeps the paint's own alpha from dimming the gradient.
        paint.setColor(Color.WHITE);
        int[] colors = {
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                AppUtils.withAlpha(Color.parseColor("#05030C"), (int) (235 * fade)),
        };
        float outerRadius = spot.radius * 3 + startRadius;
        // The gradient stays transparent up to startRadius, then darkens to the fade-scaled dark
        // color across the last 3 orb radii.
        float[] stops = {0.0F, startRadius / outerRadius, 1.0F};
        paint.setShader(new RadialGradient(spot.x, spot.y, outerRadius, colors, stops, Shader.TileMode.CLAMP));
        canvas.drawRect(0.0F, 0.0F, scene.width, scene.height, paint);
        // Clearing the shader keeps the shared paint from carrying the gradient into later draws.
        paint.setShader(null);
    }
}
