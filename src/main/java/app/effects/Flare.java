/*
 * Draws a one-shot burst on an OrbSpot: the spot is redrawn with a fading sideways shake, nine
 * grey smoke puffs rise and fade, and five orange embers arc up and fall back. The puff and ember
 * parameters are drawn once in the constructor from a seeded Random. Then draw replays them
 * against the elapsed time, using the Scene's shared Paint.
 */
package app.effects;

import app.alerts.WandRenderer;
import app.spark.drawing.WandworkUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.random.Random;
import kotlin.random.RandomKt;

/**
 * The spot shakes briefly while smoke puffs rise from it and a few embers
 * are thrown up and fall back.
 */
public final class Flare extends TimedAnimation {
    public final OrbSpot spot;
    public final int flashColor;
    public final Random rng;
    /** Per puff: horizontal drift, rise, and start delay (all seeded). */
    public final ArrayList<Triple<Float, Float, Float>> puffs;
    /** Per ember: horizontal drift and upward speed (seeded). */
    public final ArrayList<Pair<Float, Float>> embers;

    public Flare(OrbSpot spot, int flashColor) {
        super(1300L);
        this.spot = spot;
        this.flashColor = flashColor;
        // The fixed seed 9 gives every Flare the same puff and ember layout.
        rng = RandomKt.Random(9);
        ArrayList<Triple<Float, Float, Float>> puffList = new ArrayList<>(9);
        for (int i = 0; i < 9; i++) {
            // Drift is in [-1, 1), rise is in [0.6, 1.4), and the third value in [0, 1) is later
            // scaled into a start delay of 0 to 250 ms.
            puffList.add(new Triple<>(rng.nextFloat() * 2 - 1, rng.nextFloat() * 0.8F + 0.6F, rng.nextFloat()));
        }
        puffs = puffList;
        ArrayList<Pair<Float, Float>> emberList = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            Float drift = rng.nextFloat() * 2 - 1;
            Float speed = rng.nextFloat() + 0.5F;
            emberList.add(new Pair<>(drift, speed));
        }
        embers = emberList;
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long now) {
        float progress = WandworkUtils.calculateFraction(now, 0L, durationMs);
        float scale = scene.scale;
        // Horizontal shake that dies out over the first 35% of the run.
        float shake = progress < 0.35F ? (1 - progress / 0.35F) * ((float) Math.sin(now / 14.0F) * 6 * scale) : 0.0F;
        WandRenderer.draw(scene.renderer, canvas, spot.x + shake, spot.y, spot.radius, false, 0.35F, 0.0F, 0.0F, 208);
        Paint paint = scene.paint;
        float radius = spot.radius;
        for (Triple<Float, Float, Float> puff : puffs) {
            float drift = puff.getFirst();
            float rise = puff.getSecond();
            // Each puff starts up to 250 ms late, but all puffs end at durationMs, so late puffs
            // move faster.
            float t = WandworkUtils.calculateFraction(now, (long) (puff.getThird() * 250), durationMs);
            if (!(t <= 0.0F)) {
                // Puffs start 0.4 radius above the spot and rise a further rise * 2.2 radius with
                // an ease-out curve.
                float y = spot.y - (WandworkUtils.easeOutCubic(t) * (rise * 2.2F) + 0.4F) * radius;
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(null);
                // Alpha fades from 130 to 0 as the puff progresses, for example 65 at t = 0.5.
                paint.setColor(Color.argb((int) ((1 - t) * 130), 140, 138, 150));
                canvas.drawCircle((1.2F * t + 0.4F) * (drift * radius) + spot.x, y, (t * 0.6F + 0.3F) * radius, paint);
            }
        }
        for (Pair<Float, Float> ember : embers) {
            float drift = ember.getFirst();
            float speed = ember.getSecond();
            // All embers share one 80 to 900 ms window that does not depend on durationMs, so they
            // move in step and differ only in drift and speed.
            float t = WandworkUtils.calculateFraction(now, 80L, 900L);
            if (!(t <= 0.0F) && !(t >= 1.0F)) {
                // The height follows a parabola. For speed 1.0 it peaks near t = 0.26 at about
                // 0.23 radius, then drops below the spot after t = 0.51.
                WandworkUtils.drawGlowCircle(canvas, paint, drift * radius * 2.5F * t + spot.x,
                        spot.y - (speed * 1.8F * t - 3.5F * t * t) * radius, 5 * scale,
                        Color.parseColor("#FF9A4D"), 1 - t);
            }
        }
        // Brief flash on the spot at the very start.
        if (now < 120L) {
            WandworkUtils.drawGlowCircle(canvas, paint, spot.x, spot.y, radius * 1.5F, flashColor, 0.4F);
        }
    }

    @Override
    public final boolean isPersistent() {
        // Returns true unconditionally.
        return true;
    }
}
