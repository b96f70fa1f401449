/*
 * Plays a 4.7-second reveal around an orb spot. The constructor does the heavy work once: it
 * rasterises the form into a small bitmap, picks spaced outline pixels with a fixed seed, and maps
 * them to screen points. It also precomputes launch delays, arc bows, pulse periods and phases,
 * and each point's nearest neighbour. draw reads only those arrays and the elapsed time. Sparks
 * come first, then the points leave the spot in turn. From 2200 ms a faint copy of the form and
 * hairlines between neighbours fade in, and everything fades out from 4100 ms.
 */
package app.effects;

import app.graphics.AppUtils;
import app.math.Easing;
import app.spark.drawing.WandScreensKt;
import app.spark.drawing.WandworkUtils;
import app.spell.SoundEffect;
import wand.store.GuardianForm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.RangesKt;

/**
 * Three sparks fly out of the spot, then the outline of the Guardian's form is
 * built from points that travel out of the spot into place and pulse there.
 */
public final class ConstellationEffect extends TimedAnimation {
    public static final int CORE_COLOR = Color.parseColor("#FFE9A8");
    public static final int GLOW_COLOR = Color.parseColor("#FFE08A");
    public static final int HALO_COLOR = Color.parseColor("#FFF8E1");
    public final OrbSpot spot;
    public final GuardianForm form;
    public final float width;
    public final List targets;
    public final Random rng;
    public final ArrayList<Spark> sparks;
    public final float reach;
    public final float unit;
    public final ArrayList<Pair<Float, Float>> points;
    public final float[] xs;
    public final float baseY;
    public final float[] ys;
    public final float originY;
    public final long[] delays;
    public final float[] swayAmplitudes;
    public final float[] periods;
    public final float[] phases;
    public final int[] pairIndex;

    public ConstellationEffect(OrbSpot spot, GuardianForm form, float width, float height) {
        super(4700L);
        this.spot = spot;
        this.form = form;
        this.width = width;
        // Sound cues: a whoosh with the sparks, a twinkle when the first points appear.
        targets = CollectionsKt.listOf(new d2.f_2[]{
                new d2.f_2<Long, SoundEffect>(0L, SoundEffect.Whoosh),
                new d2.f_2<Long, SoundEffect>(900L, SoundEffect.Twinkle)});
        // Fixed seed, so the sparks and the picked outline are the same on every play. The values
        // are drawn in order by the sparks, the shuffle, then sway, periods and phases, so
        // reordering those steps changes the result.
        rng = RandomKt.Random(33);

        // Three sparks fly out of the spot on diverging angles with jittered start times.
        ArrayList<Spark> sparkList = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            // An angle of −π/2 points straight up. Spark i leans 0.3 + 0.4·i radians, plus up to
            // 0.12, toward the side given by spot.inward's sign, so the three fan out at roughly
            // 17, 40 and 63 degrees.
            double angle = (rng.nextDouble() * 0.12 + (i * 0.4 + 0.3)) * spot.inward + -1.5707963267948966;
            float dirX = (float) Math.cos(angle);
            float dirY = (float) Math.sin(angle);
            // Sparks start about 260 ms apart with up to 79 ms of jitter, and their reach varies
            // from 0.85 to 1.15.
            long startTime = rng.nextLong(0L, 80L) + i * 260L;
            float scale = rng.nextFloat() * 0.3F + 0.85F;
            sparkList.add(new Spark(dirX, dirY, scale, startTime));
        }
        sparks = sparkList;

        // The scatter is built once (seeded) against the real form bounds: opaque pixels
        // with at least one transparent neighbour are the outline. Up to 140 keep a minimum
        // spacing so they read as separate lights, not a fuzzy cloud.
        reach = (float) Math.hypot(width, height) * 0.75F;
        // Screen pixels per form unit: the smaller of width/1.9 and height/2.2. Example: 1000 by
        // 2000 gives 526.3.
        unit = Math.min(width / 1.9F, height / 2.2F);
        // The form is rasterised at 110 pixels per unit into a 240-pixel square around (120, 120).
        // A point's normalised coordinate therefore stays within about ±1.09.
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        Pair range = Renders.getFormRange(form).toPair();
        float rangeStart = ((Number) range.getFirst()).floatValue();
        float extent = ((Number) range.getSecond()).floatValue() + rangeStart;
        // The vertical origin sits (first + second) / 2 units above row 120, the same offset
        // originY uses on screen. Pixel row py thus lands at baseY + (py − 120) / 110 · unit, and
        // the lights match the faint form drawn later.
        Renders.drawForm(new Canvas(bitmap), form, 120.0F, 120.0F - extent / 2 * 110.0F, 110.0F, 0.9F, 1.0F,
                new Paint(Paint.ANTI_ALIAS_FLAG), new Path());
        // 240 × 240 pixels; the bitmap is recycled as soon as they are copied out.
        int[] pixels = new int[57600];
        bitmap.getPixels(pixels, 0, 240, 0, 0, 240, 240);
        bitmap.recycle();
        ArrayList<Integer> rim = new ArrayList<>();
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // A pixel belongs to the outline when it is opaque and at least one of its four
                // side neighbours is not.
                if (WandScreensKt.isOpaquePixel(pixels, x, y)
                        && (!WandScreensKt.isOpaquePixel(pixels, x - 1, y) || !WandScreensKt.isOpaquePixel(pixels, x + 1, y)
                        || !WandScreensKt.isOpaquePixel(pixels, x, y - 1) || !WandScreensKt.isOpaquePixel(pixels, x, y + 1))) {
                    rim.add(y * 240 + x);
                }
            }
        }
        // Deterministic shuffle so the spaced selection is spread over the outline.
        for (int i = CollectionsKt.getLastIndex(rim); i > 0; i--) {
            // Fisher–Yates shuffle: the nested set swaps entries i and j, since set returns the
            // value it replaced.
            int j = rng.nextInt(i + 1);
            rim.set(j, rim.set(i, rim.get(j)));
        }
        float minSpacing = 4.4F;
        ArrayList<Integer> picked = new ArrayList<>();
        rimLoop:
        for (int index : rim) {
            // Greedy pick: at most 140 points, each at least 4.4 pixels from every earlier pick.
            // The spacing check scans all picks so far.
            if (picked.size() == 140) {
                break;
            }
            int px = index % 240;
            int py = index / 240;
            for (int other : picked) {
                if ((float) Math.hypot((float) (other % 240 - px), (float) (other / 240 - py)) < minSpacing) {
                    continue rimLoop;
                }
            }
            picked.add(index);
        }
        ArrayList<Pair<Float, Float>> pointList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(picked, 10));
        for (int index : picked) {
            // Converts a pixel to form units. Example: index 12000 is column 0, row 50, which
            // gives about (−1.09, −0.64).
            pointList.add(new Pair<>((index % 240 - 120.0F) / 110.0F, (index / 240 - 120.0F) / 110.0F));
        }
        points = pointList;

        float[] xArray = new float[points.size()];
        for (int i = 0; i < xArray.length; i++) {
            // Multiplied by spot.inward and centred on the screen's middle, not on the spot.
            xArray[i] = points.get(i).getFirst() * spot.inward * unit + width / 2;
        }
        xs = xArray;
        // Since unit ≤ height/2.2, height − 0.8·unit stays above 0.63 × height, so the upper bound
        // is always 0.6 × height. The lower bound is at most about 0.364 × height, so coerceIn
        // never gets an empty range. Example: width 1000, height 2000 clamps spot.y into
        // 640..1200.
        baseY = RangesKt.coerceIn(spot.y, Math.max(0.32F * height, unit * 0.8F),
                Math.min(0.6F * height, height - unit * 0.8F));
        float[] yArray = new float[points.size()];
        for (int i = 0; i < yArray.length; i++) {
            yArray[i] = points.get(i).getSecond() * unit + baseY;
        }
        ys = yArray;

        // Every point starts at the spot and travels along its own small arc into place,
        // the points following one another over 900 ms; once settled they pulse.
        Pair formRange = Renders.getFormRange(form).toPair();
        // Screen origin for the faint form, matching the bitmap placement above.
        originY = baseY - (((Number) formRange.getFirst()).floatValue()
                + ((Number) formRange.getSecond()).floatValue()) / 2 * unit;
        long[] delayArray = new long[points.size()];
        for (int i = 0; i < delayArray.length; i++) {
            int divisor = points.size();
            if (divisor < 1) {
                divisor = 1;
            }
            // Launches are spread evenly across 900 ms after a 900 ms wait; with 140 points, point
            // 70 leaves at 1350 ms. Each trip takes 700 ms, so every point has settled before 2500
            // ms.
            delayArray[i] = i * 900L / divisor + 900L;
        }
        delays = delayArray;
        float[] swayArray = new float[points.size()];
        for (int i = 0; i < swayArray.length; i++) {
            // Sideways bow of the travel arc as a fraction of the trip length, from −0.25 to 0.25.
            swayArray[i] = rng.nextFloat() * 0.5F - 0.25F;
        }
        swayAmplitudes = swayArray;
        float[] periodArray = new float[points.size()];
        for (int i = 0; i < periodArray.length; i++) {
            // The pulse is sin(now / period) with 180 to 400 ms per radian, so a full cycle takes
            // about 1.1 to 2.5 s.
            periodArray[i] = rng.nextFloat() * 220.0F + 180.0F;
        }
        periods = periodArray;
        float[] phaseArray = new float[points.size()];
        for (int i = 0; i < phaseArray.length; i++) {
            phaseArray[i] = rng.nextFloat() * 2 * 3.1415927F;
        }
        phases = phaseArray;
        // Nearest neighbour within reach for each point, or -1.
        int[] pairArray = new int[points.size()];
        for (int i = 0; i < pairArray.length; i++) {
            // Only points closer than 0.096 units count as neighbours; with unit 500 that is 48
            // pixels, measured between final positions. The strict less-than keeps the lower index
            // when two distances tie.
            float bestD = unit * 0.04F * 2.4F;
            int bestJ = -1;
            for (int j = 0; j < points.size(); j++) {
                float d = (float) Math.hypot(xs[j] - xs[i], ys[j] - ys[i]);
                if (j != i && d < bestD) {
                    bestJ = j;
                    bestD = d;
                }
            }
            pairArray[i] = bestJ;
        }
        pairIndex = pairArray;
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long now) {
        // Spark trails: tapered segments behind each head, fading out near the end.
        Paint paint = scene.paint;
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        for (Spark spark : sparks) {
            // Each spark flies for 950 ms and is skipped outside that window.
            float head = WandworkUtils.calculateFraction(now, spark.startTime, spark.startTime + 950L);
            if (head <= 0.0F || head >= 1.0F) {
                continue;
            }
            // The head distance eases out to reach × scale, and the trail behind it is capped at
            // five spot radii.
            float length = WandworkUtils.easeOutCubic(head) * (reach * spark.scale);
            float trailLength = Math.min(length, spot.radius * 5.0F);
            // Fades over the last 30 percent of the flight, from 665 to 950 ms.
            float fade = 1.0F - WandworkUtils.calculateFraction(now, spark.startTime + 665L, spark.startTime + 950L);
            int segments = 6;
            for (int s = 0; s < segments; s++) {
                // Six pieces step back from the head, each thinner and fainter than the last:
                // widths 3, 2.5, 2, 1.5, 1 and 0.5 times scene.scale.
                float t0 = length - trailLength * s / segments;
                float t1 = length - trailLength * (s + 1) / segments;
                float taper = 1.0F - s / (float) segments;
                paint.setStrokeWidth(scene.scale * 3.0F * taper);
                paint.setColor(AppUtils.withAlpha(CORE_COLOR, (int) (230 * taper * fade)));
                canvas.drawLine(
                        spot.x + spark.dirX * t0,
                        spot.y + spark.dirY * t0,
                        spot.x + spark.dirX * t1,
                        spot.y + spark.dirY * t1,
                        paint);
            }
            // Head flash with a soft glow.
            float headX = spot.x + spark.dirX * length;
            float headY = spot.y + spark.dirY * length;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(AppUtils.withAlpha(GLOW_COLOR, (int) (90 * fade)));
            float headRadius = scene.scale * 7.0F;
            canvas.drawCircle(headX, headY, headRadius, paint);
            WandworkUtils.drawSceneGlow(canvas, scene, headX, headY, headRadius, HALO_COLOR, fade);
            // Back to stroke for the next spark's trail.
            paint.setStyle(Paint.Style.STROKE);
        }

        // Goes from 1 at 4100 ms to 0 at the end of the effect and dims everything below.
        float fadeOut = 1.0F - WandworkUtils.calculateFraction(now, 4100L, durationMs);
        // The faint form and hairlines ramp in from 2200 to 2800 ms.
        float opponentTrackFade = WandworkUtils.calculateFraction(now, 2200L, 2800L) * fadeOut;
        if (opponentTrackFade > 0.0F) {
            // Faint form behind the points, mirrored to the spot's side.
            canvas.save();
            // Scaled by spot.inward about the centre line, the same factor applied to xs, so the
            // form and the lights agree.
            canvas.scale(spot.inward, 1.0F, width / 2, originY);
            Renders.drawForm(canvas, form, width / 2, originY, unit, 0.9F,
                    opponentTrackFade * 0.16F, paint, scene.path);
            canvas.restore();
            // Faint hairlines joining paired points, each pair drawn once.
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(scene.scale * 1.2F);
            paint.setColor(AppUtils.withAlpha(Renders.baseColor, (int) (120 * opponentTrackFade)));
            for (int i = 0; i < xs.length; i++) {
                int j = pairIndex[i];
                // Mutual pairs are drawn once, from the lower index; one-way pairs are always
                // drawn. Lines join final positions, so a line can show before a late point
                // arrives.
                if (j >= 0 && (pairIndex[j] != i || j >= i)) {
                    canvas.drawLine(xs[i], ys[i], xs[j], ys[j], paint);
                }
            }
        }
        // Points travelling into place.
        for (int i = 0; i < xs.length; i++) {
            // Each point makes a 700 ms trip from the spot; points not yet launched are skipped.
            float rise = WandworkUtils.calculateFraction(now, delays[i], delays[i] + 700L);
            if (rise <= 0.0F) {
                continue;
            }
            float eased = WandworkUtils.easeInOutCubic(rise);
            float sway = (float) Math.sin(eased * Math.PI) * swayAmplitudes[i];
            float dx = xs[i] - spot.x;
            float dy = ys[i] - spot.y;
            // The point moves along the spot-to-target vector by the eased fraction, plus the
            // perpendicular (−dy, dx) scaled by sway × sin(π·eased). That offset is zero at both
            // ends and largest halfway, so each trip bows into an arc.
            float swayX = dx * eased + spot.x - dy * sway;
            float swayY = dx * sway + (dy * eased + spot.y);
            // After settling, each point pulses on its own period and phase.
            long settled = delays[i] + 700L;
            // The pulse depth ramps from 0 to 0.4 over the 400 ms after settling.
            float pulsePeak = WandworkUtils.calculateFraction(now, settled, settled + 400) * 0.4F;
            // phase stays at 1 while a point travels. Once it has settled, phase swings between 1
            // and 0.2, since sin = −1 gives 1 − 2 × 0.4.
            float phase = 1.0F - (1.0F - (float) Math.sin(now / periods[i] + phases[i])) * pulsePeak;
            float twinkle = phase * fadeOut;
            // Because phase never drops below 0.2, only the fade-out can bring this to zero.
            if (twinkle <= 0.0F) {
                continue;
            }
            // One point in five is larger and glows.
            if (i % 5 == 0) {
                // These points draw a wider halo and a scene glow in place of the solid full-alpha
                // core the others get.
                float lighthouse = Easing.interpolate(phase, 0.3F, 0.7F, scene.scale * 2.4F);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(AppUtils.withAlpha(Renders.baseColor, (int) (60 * twinkle)));
                canvas.drawCircle(swayX, swayY, lighthouse * 3.0F, paint);
                WandworkUtils.drawSceneGlow(canvas, scene, swayX, swayY, lighthouse * 2.6F, Renders.highlightColor, twinkle);
            } else {
                // A halo at three times the size and low alpha, then the core at alpha up to 255.
                float size = Easing.interpolate(phase, 0.3F, 0.7F, scene.scale * 1.4F);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(AppUtils.withAlpha(Renders.baseColor, (int) (60 * twinkle)));
                canvas.drawCircle(swayX, swayY, size * 3.0F, paint);
                paint.setColor(AppUtils.withAlpha(Renders.highlightColor, (int) (255 * twinkle)));
                canvas.drawCircle(swayX, swayY, size, paint);
            }
        }
    }

    @Override
    public final List getTargets() {
        // The 900 ms twinkle matches the earliest launch delay.
        return targets;
    }
}
