/*
 * Moves the scene's wand around an OrbSpot in one of two motions. Kind 1 rises, shakes, drops back
 * and throws dust puffs over 1800 ms; kind 0 lifts, sways, blinks and sheds sparkles over 3700 ms.
 * The constructor and getAlpha test for 1, while poseAt and paint test for 0, so any other value
 * mixes the two. SpotAnimation.draw calls poseAt and then paint on every frame, so the particles
 * here are drawn beneath the wand.
 */
package app.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.shared.FloatOps;
import kotlin.collections.CollectionsKt;
import app.spark.drawing.WandworkUtils;
import app.spell.SoundEffect;
import app.tuples.Pair;
import kotlin.collections.ArraysKt;

import java.util.List;

public final class ParticleBurst extends SpotAnimation {
    public final int kind;
    /**
     * Pairs of millisecond offset and sound. Kind 1 plays Thud at 1100 ms, when its rise has fully
     * dropped; other kinds play Float at 0.
     */
    public final List tracks;
    /**
     * Holds two meanings: for kind 1 it is the fixed alpha 0.5; for kind 0 it starts at 0 and
     * becomes the lift height on the first poseAt call.
     */
    public float spacing;

    public ParticleBurst(OrbSpot spot, int kind) {
        super(spot, kind == 1 ? 1800L : 3700L);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.tracks = CollectionsKt.listOf(new Pair(Long.valueOf(1100L), SoundEffect.Thud));
                this.spacing = 0.5f;
                return;
            default:
                this.tracks = CollectionsKt.listOf(new Pair(Long.valueOf(0L), SoundEffect.Float));
                return;
        }
    }

    @Override
    public final List getTargets() {
        switch (this.kind) {
            case 0:
                return this.tracks;
            default:
                return this.tracks;
        }
    }

    @Override
    public float getAlpha() {
        switch (this.kind) {
            case 1:
                return this.spacing;
            default:
                return super.getAlpha();
        }
    }

    @Override
    public final Pose poseAt(long time, Scene scene) {
        switch (this.kind) {
            case 0:
                // the lift height is computed once, on first use
                if (this.spacing == 0.0f) {
                    // The lift is 13% of scene height, limited so the wand stays 2.5 radii below
                    // the spot's top, with a floor of 1.5 radii. For example, height 1000, y 500
                    // and radius 40 give min(130, 400) = 130; y 100 gives min(130, 0) = 0, which
                    // is raised to 60.
                    float desired = Math.min(scene.height * 0.13f, spot.y - (spot.radius * 2.5f));
                    this.spacing = desired < 1.5f * spot.radius ? 1.5f * spot.radius : desired;
                }
                // grow eases in over 0–800 ms and out over 2800–3500 ms. It scales both the lift
                // and the sideways shift, so the wand returns to the spot before the blink.
                float grow = WandworkUtils.easeInOutCubic(WandworkUtils.calculateFraction(time, 0L, 800L)) * (1.0f - WandworkUtils.easeInOutCubic(WandworkUtils.calculateFraction(time, 2800L, 3500L)));
                float sway = WandworkUtils.calculateFraction(time, 600L, 900L) * (1.0f - WandworkUtils.calculateFraction(time, 2700L, 3000L));
                // Shifting by 700 ms makes each sine start near zero just after sway begins
                // ramping in at 600 ms.
                double shifted = time - 700;
                float bobY = ((float) Math.sin(shifted / 300.0d)) * spot.radius * 0.22f * sway;
                float bobX = ((float) Math.sin(shifted / 520.0d)) * spot.radius * 0.6f * sway;
                float blink = WandworkUtils.calculateFraction(time, 3500L, 3700L);
                // During 3500–3700 ms the scale dips and recovers. At the midpoint it is 0.85, so
                // the last two Pose arguments become 1.15 and 0.85.
                float scale = blink > 0.0f ? 1.0f - (((float) Math.sin(blink * Math.PI)) * 0.15f) : 1.0f;
                // Multiplying by inward mirrors both the drift and the sideways bob, so the wand
                // leans toward the side the spot marks.
                float x2 = spot.inward * spot.radius * 0.4f * grow + (bobX * spot.inward + spot.x);
                float y2 = spot.y - this.spacing * grow + bobY;
                float tilt = ((float) Math.sin(shifted / 420.0d)) * 9.0f * sway;
                return new Pose(x2, y2, tilt, 2.0f - scale, scale);
            default:
                // rise eases up over 0–650 ms and falls back over 900–1100 ms. It drives both the
                // upward offset of 1.1 radii and the shake amplitude.
                float rise = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(time, 0L, 650L)) * (1.0f - WandworkUtils.easeInCubic(WandworkUtils.calculateFraction(time, 900L, 1100L)));
                double t = time;
                float shakeX = ((float) Math.sin(t / 22.0d)) * 3 * scene.scale * rise;
                float chime = WandworkUtils.calculateFraction(time, 1100L, 1350L);
                // The squash applies only strictly inside 1100–1350 ms. At 1225 ms it reaches
                // 0.75, giving Pose factors of 1.25 and 0.75.
                float sc = (chime > 0.0f && chime < 1.0f) ? 1.0f - (((float) Math.sin(chime * Math.PI)) * 0.25f) : 1.0f;
                float wobble = ((float) Math.sin(t / 70.0d)) * 16.0f * WandworkUtils.calculateFraction(time, 450L, 700L);
                // The wobble fades in over 450–700 ms and is cut to zero over 900–1000 ms, while
                // the wand drops.
                float rotation = (1.0f - WandworkUtils.calculateFraction(time, 900L, 1000L)) * wobble;
                return new Pose(spot.x + shakeX, spot.y - spot.radius * 1.1f * rise, rotation, 2.0f - sc, sc);
        }
    }

    @Override
    public final void paint(Canvas canvas, Scene scene, long time, Pose pose) {
        switch (this.kind) {
            case 0:
                for (int i = 0; i < 40; i++) {
                    // Sparks start every 75 ms from 150 ms and each lives 900 ms. Spark 0 runs
                    // from 150 to 1050 ms, and spark 39 starts at 3075 ms.
                    long starting = (i * 75) + 150L;
                    float progress = WandworkUtils.calculateFraction(time, starting, starting + 900);
                    if (!(progress <= 0.0f) && !(progress >= 1.0f)) {
                        // Each spark is anchored to the wand's pose at the spark's start time, so
                        // it stays where the wand was instead of following it.
                        Pose startPose = poseAt(starting, scene);
                        float x3 = ((float) Math.sin(i * 1.7d)) * spot.radius * 0.5f + startPose.x;
                        float y3 = FloatOps.interpolate(progress, 1.5f, 0.9f, spot.radius) + startPose.y;
                        // Even sparks use -1, which is opaque white as an ARGB int; odd sparks use
                        // the wand's accent color. Size and alpha shrink as progress nears 1.
                        WandworkUtils.drawSceneGlow(canvas, scene, x3, y3, (4 * scene.scale) * (1 - progress), i % 2 == 0 ? -1 : scene.wand.accentColor, 1 - progress);
                    }
                }
                return;
            default:
                float flare = WandworkUtils.calculateFraction(time, 1100L, 1700L);
                // Puffs appear only strictly inside 1100–1700 ms, which starts when the rise has
                // dropped back.
                if (flare <= 0.0f || flare >= 1.0f) {
                    return;
                }
                Paint paint = scene.paint;
                paint.setStyle(Paint.Style.FILL);
                // The scene paint is shared, so a shader left by another effect would override the
                // flat color set below.
                paint.setShader(null);
                for (Number number : ArraysKt.asList(new Float[]{Float.valueOf(-1.0f), Float.valueOf(1.0f)})) {
                    float side = number.floatValue();
                    for (int puff = 0; puff < 3; puff++) {
                        float spread = WandworkUtils.easeOutCubic(flare) * 1.4f + 0.8f;
                        // side -1 and +1 mirror the puffs about the spot. With flare 0, puff 2
                        // sits (0.6 + 0.8) = 1.4 radii out, and it drifts further as spread grows
                        // toward 2.2.
                        float px = (0.3f * puff + spread) * (side * spot.radius) + spot.x;
                        float py = (0.8f - 0.5f * flare - puff * 0.15f) * spot.radius + spot.y;
                        // Alpha fades from 140 toward 0 as flare rises, for example 70 at flare
                        // 0.5.
                        paint.setColor(Color.argb((int) ((1 - flare) * 140), 170, 160, 150));
                        canvas.drawCircle(px, py, (0.25f * flare + 0.18f) * spot.radius, paint);
                    }
                }
                return;
        }
    }
}
