/*
 * Animates a guardian form flying off the screen on a timeline of 3000 ms, which is passed to
 * TimedAnimation. getPosition maps elapsed time to an x that goes from the orb spot to endX and a
 * y that eases into a clamped flight band. draw calls getPosition both for the form and for the
 * birth point of each trail particle. The particle seeds are drawn once in the constructor from a
 * generator seeded with 4. draw paints the trail glows, then a glow behind the form, then the form
 * on a moved, mirrored and tilted canvas, and everything fades out after dismissTime.
 */
package app.effects;

import app.math.Easing;
import app.spark.drawing.WandScreensKt;
import app.spark.drawing.WandworkUtils;
import app.spell.SoundEffect;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.random.RandomKt;
import kotlin.Triple;
import tuples.Pair;
import wand.store.GuardianForm;

import android.graphics.Canvas;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

// A form flying off toward the side of the screen, trailed by fading glow particles.
public final class GuardianFlightAnimation extends TimedAnimation {
    public final OrbSpot spot;
    public final float endX;
    public final float flightY;
    public final GuardianForm form;
    /**
     * The fixed seed 4 gives every instance the same particle layout.
     */
    public final Random random = RandomKt.Random(4);
    /**
     * Each Triple holds (birth fraction in [0, 1), vertical offset in [-1, 1), size fraction in
     * [0, 1)), and draw reads them in that order.
     */
    public final ArrayList<Triple<Float, Float, Float>> particles = new ArrayList<>(40);
    /**
     * The sound schedule is a list of (offset in ms, effect) pairs, with one whoosh at time 0, and
     * getTargets returns it.
     */
    public final List<Pair<Long, SoundEffect>> sounds = WandScreensKt.singletonListOf(
            new Pair(0L, SoundEffect.Whoosh)
    );
    /**
     * The form's size is 42% of the shorter screen side, for example 453.6 px on a 1080 × 2400
     * screen; the trail spread and the off-screen margin of endX scale with it.
     */
    public final float familiarSizePx;

    public GuardianFlightAnimation(OrbSpot spot, GuardianForm form, float widthPx, float heightPx) {
        super(3000L);
        this.spot = spot;
        this.form = form;
        familiarSizePx = Math.min(widthPx, heightPx) * 0.42f;
        // Keeps the flight height in the band from 30% to 72% of the screen height; for example,
        // spot.y 300 on a 2000 px screen becomes 600.
        flightY = RangesKt.coerceIn(spot.y, heightPx * 0.30f, heightPx * 0.72f);
        // Where the flight ends. getPosition moves x from spot.x
        // toward it, placing the form one size past the right edge when inward > 0, else past the
        // left edge.
        endX = spot.inward > 0.0F ? widthPx + familiarSizePx : -familiarSizePx;
        // The counter only counts: forty particles are added, matching the list's initial
        // capacity.
        for (int i = 40; i > 0; i--) {
            particles.add(new Triple<>(
                    random.nextFloat(),
                    (random.nextFloat() * 2) - 1,
                    random.nextFloat()
            ));
        }
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long elapsedMs) {
        // The fade uses the device's uptime clock, not elapsedMs, so fading out starts at
        // dismissTime whatever the animation's progress.
        long now = SystemClock.uptimeMillis();
        // Full strength until dismissTime, then a linear fade to 0 over 450 ms. For example, 225
        // ms later gives 0.5.
        float fade = now < dismissTime ? 1f : Math.max(0f, 1f - ((float) (now - dismissTime) / 450f));
        Pair<Float, Float> posPair = getPosition(elapsedMs);
        float familiarX = posPair.first.floatValue();
        float familiarTurbulenceY = posPair.second.floatValue();
        float baseScale = fade;
        float growth = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(elapsedMs, 0L, 450L));
        // The form's scale grows from 0.15 at 0 ms to 1.0 at 450 ms and holds there.
        float familiarScale = (growth * 0.85f) + 0.15f;
        float seconds = elapsedMs / 1000.0F;
        // The phase is in radians at 1.6 cycles per second for Swan and 2.4 for every other form;
        // for example, a non-Swan form at 500 ms has 2π × 0.5 × 2.4 ≈ 7.54.
        float animationTime = 2 * 3.1415927f * seconds * (form == GuardianForm.Swan ? 1.6f : 2.4f);
        float swayRange = familiarSizePx;
        // Swan and Otter bob on a smooth sine of ±3% of the size. Other forms hop instead: the
        // negative absolute sine only ever lifts them, by up to 7%.
        float bobPx = (form == GuardianForm.Swan || form == GuardianForm.Otter)
                ? (float) Math.sin(animationTime) * swayRange * 0.03f
                : (-Math.abs((float) Math.sin(animationTime))) * swayRange * 0.07f;

        for (Triple particle : particles) {
            float birth = ((Number) particle.getFirst()).floatValue();
            float yOffset = ((Number) particle.getSecond()).floatValue();
            float size = ((Number) particle.getThird()).floatValue();
            // Particle starts are spread over the first 90% of durationMs; with 3000 ms, a birth
            // value of 0.5 starts at 1350 ms.
            long timeOffset = (long) (birth * durationMs * 0.9f);
            float particleProgress = WandworkUtils.calculateFraction(elapsedMs, timeOffset, timeOffset + 700);
            // Each particle lives for 700 ms after its start. Particles not yet born or already
            // finished are skipped, so they draw nothing.
            if (particleProgress <= 0.0F || particleProgress >= 1.0F) continue;

            // A particle stays where the form was at its birth time, so the trail is left behind
            // instead of following the form.
            Pair<Float, Float> particleStartPair = getPosition(timeOffset);
            float particleStartPx = particleStartPair.first.floatValue();
            float particleStartYPx = particleStartPair.second.floatValue();

            float segmentRadius = Easing.interpolate(size, 0.12f, 0.08f, familiarSizePx) * (1 + particleProgress);
            // The x is moved by 35% of the size against the sign of spot.inward, which places the
            // glow behind the direction of flight.
            float segmentX = particleStartPx - spot.inward * familiarSizePx * 0.35f;
            float segmentY = particleStartYPx + yOffset * familiarSizePx * 0.20f;

            // The particle's opacity starts at 0.35, falls linearly to 0 over its life, and is
            // then multiplied by the overall fade.
            WandworkUtils.drawGlowCircle(canvas, scene.paint, segmentX, segmentY, segmentRadius, GuardianForms.baseColor, 0.35f * (1 - particleProgress) * baseScale);
        }
        // Glow behind the form itself.
        WandworkUtils.drawGlowCircle(canvas, scene.paint, familiarX, familiarTurbulenceY, familiarSizePx * 0.9f * familiarScale, GuardianForms.baseColor, baseScale * 0.3F);
        canvas.save();
        canvas.translate(familiarX, familiarTurbulenceY + bobPx);
        // A negative spot.inward mirrors the form horizontally, matching an endX past the left
        // edge.
        canvas.scale(spot.inward, 1.0F);
        // Swan is held at a fixed tilt of -6 degrees; every other form rocks by ±4 degrees with
        // the phase.
        canvas.rotate(form == GuardianForm.Swan ? -6.0f : (float) Math.sin(animationTime) * 4.0f);
        GuardianForms.drawForm(canvas, form, 0.0f, 0.0f, familiarSizePx * familiarScale, animationTime, Math.max(0f, fade), scene.paint, scene.path);
        canvas.restore();
    }

    @Override
    public final List<Pair<Long, SoundEffect>> getTargets() {
        return sounds;
    }

    public final Pair<Float, Float> getPosition(long elapsedMs) {
        // progress only starts rising at 250 ms, so the linear and ease-in parts of the flight
        // wait that long and only the lead-in moves the form before then.
        float progress = WandworkUtils.calculateFraction(elapsedMs, 250L, durationMs);
        float x = spot.x;
        float diff = endX - spot.x;

        float fadeIn = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(elapsedMs, 0L, 400L));
        // The lead-in covers 10% of the distance and is done by 400 ms, so the form moves off the
        // spot at once.
        float moeIn = fadeIn * 0.1F;
        float outgoingValue = WandworkUtils.easeInCubic(progress);
        // With every fraction at 1, the weights sum to 0.585 + 0.315 + 0.1 = 1.0, so x lands
        // exactly on endX.
        float speed = diff * ((progress * 0.9F * 0.65f) + (outgoingValue * 0.9f * 0.35f + moeIn));

        float newX = x + speed;
        float horizontalFade = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(elapsedMs, 0L, 600L));
        float startY = spot.y;
        float middleDiff = flightY - startY;
        // Vertical motion eases to flightY over the first 600 ms and then holds.
        float newY = startY + (horizontalFade * middleDiff);
        // The pair is (x, y), and y does not include the bob; draw adds the bob itself.
        return new Pair(newX, newY);
    }
}
