/*
 * Shows three gold dots circling above a wobbling orb for 2300 ms. poseAt sways the orb sideways
 * and rocks it, damping both out from 1400 ms to the end, and paint places the dots relative to
 * that pose.
 */
package app.effects;

import android.graphics.Canvas;
import android.graphics.Color;

import app.spark.drawing.WandworkUtils;

public final class OrbitDotsEffect extends SpotAnimation {
    public final float alpha;

    public OrbitDotsEffect(OrbSpot spot) {
        super(spot, 2300L);
        alpha = 0.7F;
    }

    @Override
    public final void paint(Canvas canvas, Scene scene, long timeMs, Pose pose) {
        float fadeIn = WandworkUtils.calculateFraction(timeMs, 0L, 200L);
        float opacity = (1 - WandworkUtils.calculateFraction(timeMs, 1900L, durationMs)) * fadeIn;

        for (int index = 0; index < 3; index++) {
            // The dots stay 120° apart and advance timeMs/180 radians, about one orbit every 1.13
            // s, on a flat ellipse 1.25 radii above the pose.
            double angle = index * 2 * Math.PI / 3 + timeMs / 180.0;
            float radius = spot.radius;
            float dotX = (float) (Math.cos(angle) * radius * 0.85F) + pose.x;
            float dotY = pose.y - radius * 1.25F + (float) (Math.sin(angle) * spot.radius * 0.25F);
            // pulse runs from 0.4 to 1.0 and peaks where a dot is lowest on screen, which gives
            // the orbit a sense of depth.
            float pulse = (float) Math.sin(angle) * 0.3F + 0.7F;
            WandworkUtils.drawSceneGlow(
                    canvas,
                    scene,
                    dotX,
                    dotY,
                    7 * scene.density * pulse,
                    Color.parseColor("#FFE08A"),
                    opacity);
        }
    }

    @Override
    public final float getAlpha() {
        return alpha;
    }

    @Override
    public final Pose poseAt(long timeMs, Scene scene) {
        float settle = 1.0F - WandworkUtils.calculateFraction(timeMs, 1400L, this.durationMs);
        double time = timeMs;
        float sway = (float) Math.sin(time / 110.0) * 4 * scene.density * settle + spot.x;
        float rotateDeg = (float) Math.sin(time / 95.0) * 20.0F * settle;
        return new Pose(sway, spot.y, rotateDeg, 1.0F, 1.0F);
    }
}
