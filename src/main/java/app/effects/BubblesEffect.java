/*
 * Draws a four-second burst of sixteen soap bubbles that blow out of an orb spot, drift sideways
 * and up, wobble and spin, then each pops into a ring and six droplets. The constructor takes
 * every random value from a fixed seed into per-bubble arrays, so each play looks the same, and
 * derives the pop sound cues that getTargets returns. draw depends only on elapsed time and those
 * arrays: each bubble's state comes from its age alone. It leaves the shared scene paint without a
 * shader when done.
 */
package app.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;

import kotlin.collections.CollectionsKt;
import app.graphics.AppUtils;
import app.progression.IntProgression;
import app.progression.IntRangeIterator;
import kotlin.random.RandomKt;
import app.ranges.RangeUtils;
import kotlin.random.Random;
import app.spark.drawing.WandworkUtils;
import app.spell.SoundEffect;
import app.tuples.Pair;

import java.util.ArrayList;
import java.util.List;

public final class BubblesEffect extends TimedAnimation {
    public static final int LIGHT_BLUE = Color.parseColor("#BFE6FF");
    public static final int PALE_BLUE = Color.parseColor("#DDF3FF");

    private static final int COUNT = 16;

    public final OrbSpot spot;
    public final float spotRadius;
    public final Random random;
    public final long[] startTimes;
    public final long[] lifeSpans;
    public final float[] startRadii;
    public final float[] driftSpeeds;
    public final float[] riseSpeeds;
    public final float[] phases;
    public final ArrayList<Pair> popSounds;
    public final SweepGradient ringGradient;
    public final RectF arcBounds;

    public BubblesEffect(OrbSpot spot) {
        super(4000L);
        this.spot = spot;
        spotRadius = spot.radius;
        // Every random value is drawn once here and stored, so draw only reads arrays.
        // Reordering these loops changes which draws land in which array.
        random = RandomKt.Random(57);

        long[] times = new long[COUNT];
        for (int index = 0; index < COUNT; index++) {
            // Bubbles are released 110 ms apart with up to 59 ms of jitter, so bubble 15 starts
            // between 1650 and 1709 ms.
            times[index] = random.nextLong(0L, 60L) + index * 110L;
        }
        startTimes = times;

        long[] spans = new long[COUNT];
        for (int index = 0; index < COUNT; index++) {
            // Life is 1100 to 2199 ms, capped so every bubble bursts by 3700 ms; the 220 ms burst
            // then ends by 3920, inside the 4000 ms run. Example: start 1700, draw 2100, cap 2000,
            // so it bursts at 3700.
            spans[index] = Math.min(random.nextLong(1100L, 2200L), 3700 - startTimes[index]);
        }
        lifeSpans = spans;

        float[] radii = new float[COUNT];
        for (int index = 0; index < COUNT; index++) {
            // Full size is 0.28 to 0.66 of the spot radius.
            radii[index] = (random.nextFloat() * 0.38F + 0.28F) * spotRadius;
        }
        startRadii = radii;

        float[] drifts = new float[COUNT];
        for (int index = 0; index < COUNT; index++) {
            // Sideways drift is 1.2 to 3.8 spot radii per second.
            drifts[index] = (random.nextFloat() * 2.6F + 1.2F) * spotRadius;
        }
        driftSpeeds = drifts;

        float[] rises = new float[COUNT];
        for (int index = 0; index < COUNT; index++) {
            // Rise is 1.4 to 3.0 spot radii per second.
            rises[index] = (random.nextFloat() * 1.6F + 1.4F) * spotRadius;
        }
        riseSpeeds = rises;

        float[] angles = new float[COUNT];
        for (int index = 0; index < COUNT; index++) {
            // One angle per bubble, shared by the sway, the spin offset and the orientation of the
            // burst droplets.
            angles[index] = random.nextFloat() * 2 * 3.1415927F;
        }
        phases = angles;

        // One pop sound for every second bubble, at the moment it bursts.
        IntProgression indices = RangeUtils.step(RangeUtils.until(0, COUNT), 2);
        // Indices 0, 2, …, 14 give eight cues.
        ArrayList<Pair> sounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        IntRangeIterator iterator = (IntRangeIterator) indices.iterator();
        while (iterator.hasNext) {
            int index = iterator.nextInt();
            // This must stay start plus life, the same age at which draw switches a bubble
            // to its burst branch, so the sound lines up with the visual pop.
            Long burstTime = startTimes[index] + lifeSpans[index];
            sounds.add(new Pair(burstTime, SoundEffect.Pop));
        }
        popSounds = sounds;

        // The gradient is centred on the origin, so it sits on a bubble only because draw first
        // translates the canvas to the bubble's centre.
        ringGradient = new SweepGradient(
                0.0F,
                0.0F,
                new int[]{
                        Color.parseColor("#FFB3E6"),
                        Color.parseColor("#B3E5FF"),
                        Color.parseColor("#FFF3B0"),
                        Color.parseColor("#C9B3FF"),
                        Color.parseColor("#B3FFD9"),
                        Color.parseColor("#FFB3E6"),
                },
                null);
        // One rectangle reused for every highlight arc and reset with set before each use.
        arcBounds = new RectF();
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long timeMs) {
        Paint paint = scene.paint;

        for (int index = 0; index < COUNT; index++) {
            long age = timeMs - startTimes[index];
            // Not yet released.
            if (age <= 0L) {
                continue;
            }

            float ageMs = age;
            float ageSeconds = ageMs / 1000.0F;
            OrbSpot center = spot;
            float r = spotRadius;
            // For the first 350 ms the bubble is thrown up to 0.9 radius outward on an ease-out
            // curve, on top of its steady drift.
            float fly = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(age, 0L, 350L));
            float outward = fly * (r * 0.9F);
            // Horizontal travel is multiplied by spot.inward, so its sign picks the direction; the
            // sine adds a slow sway of up to 0.3 radius. The vertical position starts 0.3 radius
            // above the spot and shrinks with time, moving up the screen.
            float cx = (float) Math.sin(ageMs / 380.0F + phases[index]) * r * 0.3F
                    + ((driftSpeeds[index] * ageSeconds + outward) * center.inward + center.x);
            float cy = center.y - r * 0.3F - riseSpeeds[index] * ageSeconds;
            long liveSpan = lifeSpans[index];

            // A bubble is alive until its age reaches its life span. At that same moment its pop
            // cue fires and the burst branch below takes over.
            if (age < liveSpan) {
                float targetRadius = startRadii[index];
                float popFraction = WandworkUtils.calculateFraction(age, 0L, 250L);
                // Grows from nothing to full size over the first 250 ms.
                float radius = WandworkUtils.easeOutCubic(popFraction) * targetRadius;
                if (radius <= 0.0F) {
                    continue;
                }

                float phase = phases[index];
                canvas.save();
                canvas.translate(cx, cy);
                // Spins 0.06 degrees per ms, which is 60 degrees a second, starting from its own
                // phase. Only the rainbow rim makes the spin visible.
                canvas.rotate(ageMs * 0.06F + (float) Math.toDegrees(phase));
                float breathe = (float) Math.sin(ageMs / 110.0F + phase) * 0.06F;
                // Squashes one axis and stretches the other by up to 6 percent, so the product of
                // the two stays close to 1.
                canvas.scale(breathe + 1.0F, 1.0F - breathe);

                paint.setShader(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(AppUtils.withAlpha(LIGHT_BLUE, 24));
                canvas.drawCircle(0.0F, 0.0F, radius, paint);

                paint.setShader(ringGradient);
                paint.setStyle(Paint.Style.STROKE);
                float rimWidth = radius * 0.07F;
                // The rim is 7 percent of the radius but never thinner than 1.4 dp.
                paint.setStrokeWidth(Math.max(scene.density * 1.4F, rimWidth));
                paint.setColor(AppUtils.withAlpha(Color.WHITE, 215));
                canvas.drawCircle(0.0F, 0.0F, radius, paint);
                paint.setStrokeWidth(0.12F * radius);
                paint.setColor(AppUtils.withAlpha(Color.WHITE, 50));
                canvas.drawCircle(0.0F, 0.0F, 0.88F * radius, paint);

                // The shader is cleared before restore so the highlight strokes below are plain
                // white.
                paint.setShader(null);
                canvas.restore();

                float arcRadius = 0.7F * radius;
                // The highlight arc and dot are drawn after restore, in screen space. They
                // therefore stay at the upper left and lower right instead of spinning and
                // squashing with the bubble.
                arcBounds.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, arcRadius + cy);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(0.13F * radius);
                paint.setColor(AppUtils.withAlpha(Color.WHITE, 190));
                canvas.drawArc(arcBounds, 200.0F, 50.0F, false, paint);

                paint.setStyle(Paint.Style.FILL);
                paint.setColor(AppUtils.withAlpha(Color.WHITE, 130));
                float highlightOffset = radius * 0.45F;
                canvas.drawCircle(cx + highlightOffset, cy + highlightOffset, rimWidth, paint);
                continue;
            }

            float targetRadius = startRadii[index];
            long burstStart = liveSpan;
            long burstEnd = 220L + burstStart;
            // The burst runs for 220 ms after the life span. Once the fraction reaches 1, the
            // bubble is not drawn again.
            float burstFraction = WandworkUtils.calculateFraction(age, burstStart, burstEnd);
            float phase = phases[index];
            if (burstFraction >= 1.0F) {
                continue;
            }

            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.2F * scene.density);
            float remaining = 1 - burstFraction;
            paint.setColor(AppUtils.withAlpha(Color.WHITE, (int) (200 * remaining)));
            // A ring widens from 1 to 1.5 times full size while its alpha falls from 200 to 0. The
            // bubble keeps moving, because cx and cy still follow its age.
            canvas.drawCircle(cx, cy, (WandworkUtils.easeOutCubic(burstFraction) * 0.5F + 1.0F) * targetRadius, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(AppUtils.withAlpha(PALE_BLUE, (int) (230 * remaining)));
            // Six droplets 60 degrees apart, turned by the bubble's phase, fly out from 1 to 1.9
            // radii and shrink from 1.6 dp to nothing.
            for (int burst = 0; burst < 6; burst++) {
                float burstRadius = (WandworkUtils.easeOutCubic(burstFraction) * 0.9F + 1.0F) * targetRadius;
                double angle = burst * 3.1415927F / 3 + phase;
                canvas.drawCircle(
                        (float) Math.cos(angle) * burstRadius + cx,
                        (float) Math.sin(angle) * burstRadius + cy,
                        1.6F * scene.density * remaining,
                        paint);
            }
        }

        // The shared paint is handed on without a shader.
        paint.setShader(null);
    }

    @Override
    public final List getTargets() {
        return popSounds;
    }
}
