/*
 * Draws a footprint trail that wanders away from an orb. For the first 1100 ms a fading spiral of
 * seven spokes curls out from the orb. After 500 ms two walkers are created; on each step, every
 * 420 ms, a walker adds one print to a deque and switches feet. Prints older than 4000 ms are
 * dropped from the front, and the rest are drawn with an age-based fade. Once elapsed reaches
 * durationMs, the inherited dismissTime is set; after that no prints are added and everything
 * fades out over 450 ms.
 */
package app.effects;

import app.graphics.AppUtils;
import app.spark.drawing.WandScreensKt;
import app.spark.drawing.WandworkUtils;
import app.spell.SoundEffect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;

import d2.f_2;
import e2.k_2;
import u2.c_2;
import u2.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Trail of footprints that wander away from the orb and fade. Each [Walker] walks
 * one trail, alternating left and right prints; prints are kept for four seconds.
 */
public final class FootprintEffect extends TimedAnimation {
    public final List<f_2> sounds;
    public final OrbSpot anchor;

    public final c_2 random;
    public final ArrayList<Walker> steps = new ArrayList<>();
    public final k_2<Footprint> trail = new k_2<>();

    /**
     * The 90000 passed to super is the animation length in durationMs. The single sound entry
     * pairs offset 0 with the quill effect.
     */
    public FootprintEffect(OrbSpot anchor) {
        super(90000L);
        this.anchor = anchor;
        this.sounds = WandScreensKt.singletonListOf(new f_2(0L, SoundEffect.Quill));
        this.random = d_2.d;
    }

    @Override
    public boolean isFinished() {
        return true;
    }

    @Override
    public List<f_2> getTargets() {
        return this.sounds;
    }

    @Override
    public void draw(Canvas canvas, Scene scene, long elapsed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scene, "scene");
        long now = SystemClock.uptimeMillis();
        // 1 until dismissTime is reached, then falls linearly to 0 over 450 ms. While
        // dismissTime is Long.MAX_VALUE it stays 1.
        float interaction = (now < this.dismissTime) ? 1.0f : Math.max(0.0f, 1.0f - (((float) (now - this.dismissTime)) / 450.0f));
        // This sets dismissTime only once. The MAX_VALUE check stops it from being pushed forward
        // on every later frame, which would keep interaction pinned near 1.
        if (elapsed >= this.durationMs && interaction == 1.0f && this.dismissTime == Long.MAX_VALUE) {
            this.dismissTime = now;
        }
        // The spoke intro is drawn only while this fraction of the 0–1100 ms window is still below
        // 1.
        float intro = WandworkUtils.calculateFraction(elapsed, 0L, 1100L);
        OrbSpot orb = this.anchor;
        Paint paint = scene.paint;
        float radius = orb.radius;
        if (intro < 1.0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setShader(null);
            Path path = scene.path;
            int spokes = 7;
            for (int s = 0; s < spokes; s++) {
                // The seven spokes are spaced 2π/7, about 0.898 rad apart.
                double baseAngle = (Math.PI * ((double) (2 * s))) / ((double) spokes);
                path.reset();
                float x = orb.x;
                float y = orb.y;
                path.moveTo(x, y);
                // The spoke grows with eased intro, up to 12 points, and is clamped to at least
                // one segment. Point i turns a further 0.22 rad and sits (1 + 0.28·i)·radius out,
                // so point 12 is 4.36 radii from the centre.
                int points = (int) (12 * WandworkUtils.easeOutCubic(intro));
                if (points < 1) {
                    points = 1;
                }
                if (1 <= points) {
                    int i = 1;
                    while (true) {
                        double angle = baseAngle + (((double) i) * 0.22d);
                        float curl = 1.0f + (((float) i) * 0.28f);
                        path.lineTo(((float) (Math.cos(angle) * (curl * radius))) + x, ((float) (Math.sin(angle) * (curl * radius))) + y);
                        if (i == points) {
                            break;
                        }
                        i++;
                    }
                }
                // Each spoke is drawn twice, a wide light stroke under a thin dark one. Both fade
                // as intro rises: at 0.5 their alphas are 60 and 110.
                paint.setStrokeWidth(3 * scene.density);
                paint.setColor(AppUtils.withAlpha(Color.parseColor("#F3E9D2"), (int) (120 * (1 - intro))));
                canvas.drawPath(path, paint);
                paint.setStrokeWidth(1.6f * scene.density);
                paint.setColor(AppUtils.withAlpha(Color.parseColor("#3B2414"), (int) (220 * (1 - intro))));
                canvas.drawPath(path, paint);
            }
        }
        // The walkers are made once, on the first frame after 500 ms. If inward is positive they
        // head right (−0.4 and 0.5 rad); otherwise they head left on the mirrored angles π+0.4 and
        // π−0.5. The second walker starts 210 ms later, on the other foot.
        if (this.steps.isEmpty() && elapsed > 500) {
            float side = orb.inward;
            this.steps.add(new Walker(orb.x, orb.y, side > 0.0f ? -0.4d : 3.541592653589793d, false, elapsed));
            this.steps.add(new Walker(orb.x, orb.y, side > 0.0f ? 0.5d : 2.641592653589793d, true, elapsed + 210));
        }
        k_2<Footprint> deque = this.trail;
        // New prints are added only before the dismiss fade begins.
        if (interaction == 1.0f) {
            for (Walker step : steps) {
                // This catches up on every step that has come due since the last frame. A long
                // frame gap therefore adds several prints, each stamped with its scheduled time
                // rather than the current elapsed.
                while (step.nextTime <= elapsed) {
                    float reach = 1.5f * radius;
                    double jitter = (this.random.b() - 0.5d) * 0.9d;
                    step.heading = step.heading + jitter;
                    float centreX = scene.width / 2.0f;
                    float centreY = scene.height / 2.0f;
                    // near the edges, turn back toward the centre
                    double tx = Math.atan2(centreY - step.y, centreX - step.x);
                    // The margin is reach horizontally and twice reach vertically.
                    if (step.x < reach || step.y < 2.0f * reach || step.x > scene.width - reach || step.y > scene.height - 2.0f * reach) {
                        double diff = tx - step.heading;
                        // Wrapping the difference through atan2(sin, cos) keeps the turn in [−π,
                        // π], so the walker turns the short way, 60% per step. For example,
                        // heading 0 toward 3π/2 wraps to −π/2, giving a turn of about −0.94 rad.
                        double turn = Math.atan2(Math.sin(diff), Math.cos(diff));
                        step.heading = step.heading + (0.6d * turn);
                    }
                    float stride = 0.55f * radius;
                    step.x = step.x + ((float) (Math.cos(step.heading) * stride));
                    step.y = step.y + ((float) (Math.sin(step.heading) * stride));
                    float lateral = step.left ? -1.0f : 1.0f;
                    // Each print is offset sideways by 0.17·radius from the walker's path, to the
                    // left or right depending on which foot is down.
                    float fx = step.x - ((float) (Math.sin(step.heading) * radius * 0.17f * lateral));
                    float fy = step.y + ((float) (Math.cos(step.heading) * radius * 0.17f * lateral));
                    deque.addLast(new Footprint(fx, fy, step.heading, step.nextTime));
                    step.left = !step.left;
                    step.nextTime = step.nextTime + 420;
                }
            }
        }
        // This drops prints from the front while the head print is more than 4000 ms old, and
        // stops at the first younger one.
        while (!deque.isEmpty()) {
            if (deque.isEmpty()) {
                throw new NoSuchElementException("ArrayDeque is empty.");
            } else if (elapsed - ((Footprint) deque.e[deque.d]).time > 4000) {
                deque.removeFirst();
            } else {
                break;
            }
        }
        Iterator<Footprint> it = deque.iterator();
        while (it.hasNext()) {
            Footprint m = it.next();
            // Each print fades in over 150 ms. The fade-out factor 2.5·(1 − age/4000) stays capped
            // at 1 until age 2400, then falls to 0 at 4000; at age 3200 it is 0.5. Both factors
            // are scaled by interaction.
            float alpha = Math.min(1.0f, 2.5f * (1 - (((float) (elapsed - m.time)) / 4000.0f))) * Math.min(1.0f, ((float) (elapsed - m.time)) / 150.0f) * interaction;
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(null);
            canvas.save();
            canvas.translate(m.x, m.y);
            // The extra 90° turns local −y onto the heading, so the larger sole oval leads and the
            // heel trails.
            canvas.rotate(((float) Math.toDegrees(m.angle)) + 90.0f);
            // Light ovals are drawn first and slightly larger, then darker ones inside them,
            // leaving a pale rim.
            paint.setColor(AppUtils.withAlpha(Color.parseColor("#F3E9D2"), (int) (110 * alpha)));
            canvas.drawOval(-0.16f * radius, -0.3f * radius, 0.16f * radius, 0.08f * radius, paint);
            canvas.drawOval(-0.12f * radius, 0.1f * radius, 0.12f * radius, 0.32f * radius, paint);
            paint.setColor(AppUtils.withAlpha(Color.parseColor("#3B2414"), (int) (235 * alpha)));
            canvas.drawOval(-0.11f * radius, -0.25f * radius, 0.11f * radius, 0.04f * radius, paint);
            canvas.drawOval(-0.08f * radius, 0.13f * radius, 0.08f * radius, 0.28f * radius, paint);
            canvas.restore();
        }
    }
}
