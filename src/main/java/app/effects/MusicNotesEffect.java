/*
 * Makes the orb dance to a jig for 3100 ms while musical notes float up from it. poseAt computes a
 * bouncing, swaying, squashing pose with a full spin midway, scaled by an envelope that fades in
 * over 250 ms and out over the last 300 ms. paint spawns a note every 300 ms and anchors each one
 * to the orb's pose at its spawn time. getTargets exposes a single Jig sound timed at 0 ms.
 */
package app.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.graphics.AppUtils;
import app.math.Easing;
import kotlin.collections.CollectionsKt;
import app.spark.drawing.WandworkUtils;
import app.spell.SoundEffect;
import app.tuples.Pair;

import java.util.List;

public final class MusicNotesEffect extends SpotAnimation {
    public final List sounds;
    public final Paint notePaint;

    public MusicNotesEffect(OrbSpot spot) {
        super(spot, 3100L);
        Long startTime = 0L;
        sounds = CollectionsKt.listOf(new Pair(startTime, SoundEffect.Jig));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
        paint.setTextAlign(Paint.Align.CENTER);
        notePaint = paint;
    }

    @Override
    public final List getTargets() {
        return sounds;
    }

    @Override
    public final void paint(Canvas canvas, Scene scene, long timeMs, Pose pose) {
        Paint notePaint = this.notePaint;
        OrbSpot spot = this.spot;
        notePaint.setTextSize(spot.radius * 0.95F);
        // Nine notes start 300 ms apart and each lives 1300 ms, and frames outside a note's open
        // window skip it.
        for (int note = 0; note < 9; note++) {
            long startMs = note * 300L;
            float noteFraction = WandworkUtils.calculateFraction(timeMs, startMs, startMs + 1300);
            if (noteFraction <= 0.0F || noteFraction >= 1.0F) {
                continue;
            }

            // Using the pose at spawn time rather than the current one lets each note drift from
            // where the orb was when it appeared.
            Pose lane = poseAt(startMs, scene);
            float radius = spot.radius;
            float wave = (float) Math.sin(5 * noteFraction + note) * radius * 0.5F;
            int side = note % 2;
            float x = (side == 0 ? 1 : -1) * radius * 0.6F + (wave + lane.x);
            float y = lane.y - Easing.interpolate(noteFraction, 2.6F, 1.0F, radius);
            int color = note % 3 != 0 ? scene.wand.accentColor : Color.WHITE;
            notePaint.setColor(AppUtils.withAlpha(color, (int) ((1 - noteFraction) * 255)));
            canvas.drawText(side == 0 ? "♪" : "♫", x, y, notePaint);
        }
    }

    @Override
    public final float getAlpha() {
        return 1.0F;
    }

    @Override
    public final Pose poseAt(long timeMs, Scene scene) {
        float fadeIn = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(timeMs, 0L, 250L));
        float strength = (1 - WandworkUtils.easeInOutCubic(WandworkUtils.calculateFraction(timeMs, 2800L, 3100L))) * fadeIn;
        // |sin(beat)| peaks every 375 ms, which sets the bounce rhythm, while sin(beat/2) swings
        // side to side over a 1500 ms period.
        double beat = timeMs / 375.0F * Math.PI;
        OrbSpot spot = this.spot;
        float bob = (float) Math.abs(Math.sin(beat)) * spot.radius * 0.9F * strength;
        float dance = (float) Math.sin(beat / 2) * spot.radius * 0.9F * strength;
        // Squash is 1 at the top of a bounce and drops to 1 − 0.16·strength when |sin| is 0.
        // scaleX = 2 − squash widens the orb by the same amount, for example 0.84 tall by 1.16
        // wide.
        float squash = 1.0F - (float) Math.pow(1.0F - (float) Math.abs(Math.sin(beat)), 4) * 0.16F * strength;
        float spin = WandworkUtils.easeInOutCubic(WandworkUtils.calculateFraction(timeMs, 1500L, 2250L)) * 360.0F;

        float x = (spot.radius * 1.4F * strength + dance) * spot.inward + spot.x;
        float y = spot.y - bob;
        float rotateDeg = (float) Math.sin(beat) * 10.0F * strength + spin;
        return new Pose(x, y, rotateDeg, 2.0F - squash, squash);
    }
}
