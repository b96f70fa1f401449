/*
 * Draws a snake that slithers out of an orb spot along a curved path, then coils up and rears a
 * raised head, within a 4700 ms timed animation with one Hiss cue at 3120 ms. The constructor
 * scales fixed offset points by screen size, builds a smooth Path from the spot and back to it,
 * and measures the Path once. updateSegments samples that path into a 30-point body that carries a
 * travelling sine wave. After 3000 ms, draw freezes the body pose once into savedSegments and
 * eases it into a spiral. Up to 3200 ms the head is drawn flat at segment 0; after that a raised
 * head is drawn at its own position.
 */
package app.effects;

import app.alerts.WandRenderer;
import kotlin.Triple;
import app.data.Pair;
import app.graphics.AppUtils;
import app.math.Easing;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import app.spark.drawing.WandScreensKt;
import app.spark.drawing.WandworkUtils;
import app.spell.SoundEffect;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

public final class SnakeActor extends TimedAnimation {
    public final OrbSpot spot;
    /**
     * A single (3120 ms, Hiss) pair, returned unchanged by getTargets.
     */
    public final List entries;
    /**
     * The spot radius; segment spacing, stroke widths, wave size and head size all scale with it.
     */
    public final float size;
    /**
     * Scratch buffers for PathMeasure.getPosTan, reused for every segment so no arrays are
     * allocated per frame.
     */
    public final float[] tmpPos = new float[2];
    public final float[] tmpTan = new float[2];
    /**
     * 30 [x, y] body points: index 0 is the head end, furthest along the path, and index 29 is the
     * tail.
     */
    public final float[][] segments;
    /**
     * A snapshot of segments at the 3000 ms pose, written once when initialized first becomes
     * true.
     */
    public final float[][] savedSegments;
    public final PathMeasure pathMeasure;
    public final float pathLength;
    public boolean initialized;

    public SnakeActor(OrbSpot spot, float screenW, float screenH) {
        super(4700L);
        this.spot = spot;
        this.entries = WandScreensKt.singletonListOf(new Pair(3120L, SoundEffect.Hiss));
        this.size = spot.radius;
        // 30 must match the hard-coded 30 and 29 used in updateSegments, draw and segmentWidth.
        int bodyLen = 30;
        float[][] dummy = new float[bodyLen][];
        for (int i = 0; i < bodyLen; i++) dummy[i] = new float[2];
        this.segments = dummy;
        float[][] dummy2 = new float[bodyLen][];
        for (int i = 0; i < bodyLen; i++) dummy2[i] = new float[2];
        this.savedSegments = dummy2;

        // When the spot sits below 62% of the screen height, the vertical offsets are negated so
        // the loop bends upward instead of downward.
        float dir = spot.y > screenH * 0.62f ? -1.0f : 1.0f;
        // Offsets are fractions of screen width and height; the first point is the spot itself,
        // and the loop ends close to the spot again.
        Pair[] rawPts = new Pair[]{
            new Pair(0.0f, 0.0f),
            new Pair(0.30f, -0.10f),
            new Pair(0.60f, -0.02f),
            new Pair(0.68f, 0.12f),
            new Pair(0.42f, 0.18f),
            new Pair(0.16f, 0.10f),
            new Pair(0.04f, 0.02f),
        };
        Iterable ptsList = ArraysKt.asList(rawPts);
        ArrayList worldPts = new ArrayList(CollectionsKt.collectionSizeOrDefault(ptsList, 10));
        for (Object obj : ptsList) {
            Pair pair = (Pair) obj;
            float curvature = ((Number) pair.first).floatValue();
            float perp = ((Number) pair.second).floatValue();
            // spot.inward sets the horizontal direction. For example, screenW 1080, curvature 0.30
            // and inward 1 give wx = spot.x + 324.
            float wx = spot.x + screenW * curvature * spot.inward;
            float wy = spot.y + screenH * perp * dir;
            worldPts.add(new kotlin.Pair(wx, wy));
        }
        // The spot is appended as the last point, so the path runs out from the spot and returns
        // to it.
        Path path = WandworkUtils.buildSmoothPath(
            CollectionsKt.plus(worldPts, new kotlin.Pair(spot.x, spot.y))
        );
        // The path never changes after construction, so its length is measured once here and
        // reused every frame.
        this.pathMeasure = new PathMeasure(path, false);
        this.pathLength = pathMeasure.getLength();
    }

    @Override
    public final List getTargets() {
        return this.entries;
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    /**
     * Draws one eye in a frame rotated by angle degrees about (cx, cy). openness squashes it
     * vertically and is clamped to at least 0.08, so a shut eye still shows as a thin line. Four
     * layers are drawn: a rim of 1.15r, an iris of r, a slit pupil with half-extents 0.18r by
     * 0.85r, and a highlight of radius 0.18r. save and restore keep the rotate and scale from
     * leaking to the caller.
     */
    public static void drawEye(Canvas canvas, Scene scene, float cx, float cy, float r,
                                float angle, float openness, float opacity) {
        Paint paint = scene.paint;
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        canvas.scale(1.0f, openness < 0.08f ? 0.08f : openness, cx, cy);
        paint.setColor(AppUtils.withAlpha(Color.parseColor("#123A1A"), (int) (255 * opacity)));
        canvas.drawCircle(cx, cy, r * 1.15f, paint);
        paint.setColor(AppUtils.withAlpha(Color.parseColor("#FFD23F"), (int) (255 * opacity)));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(AppUtils.withAlpha(Color.BLACK, (int) (255 * opacity)));
        float vslitW = 0.18f * r;
        float vslitH = 0.85f * r;
        canvas.drawOval(cx - vslitW, cy - vslitH, cx + vslitW, cy + vslitH, paint);
        paint.setColor(AppUtils.withAlpha(Color.WHITE, (int) (200 * opacity)));
        canvas.drawCircle(cx - r * 0.35f, cy - r * 0.40f, vslitW, paint);
        canvas.restore();
    }

    /**
     * forward is the progress fraction between 500 and 3000 ms. growth = forward −
     * 0.6·sin(2π·forward)/(2π) matches forward at 0 and 1, moves slowly near both ends (rate 0.4)
     * and fast in the middle (rate 1.6). For example, forward 0.25 gives 0.25 − 0.0955 = 0.154 of
     * pathLength.
     */
    public final void updateSegments(long t) {
        float forward = WandworkUtils.calculateFraction(t, 500L, 3000L);
        float wriggle = (float) Math.sin(6.283185307179586 * forward) / 6.2831855f;
        float growth = forward - wriggle * 0.6f;
        float distAhead = growth * this.pathLength;
        int bodyLen = 30;
        for (int idx = 0; idx < bodyLen; idx++) {
            // Each segment trails the one before it by 0.27·size. Segments that would lie behind
            // the path start are clamped to 0 and pile up at the spot.
            float segDist = distAhead - idx * this.size * 0.27f;
            if (segDist < 0.0f) segDist = 0.0f;
            this.pathMeasure.getPosTan(segDist, this.tmpPos, this.tmpTan);
            // emergeShare ramps from 0 to 1 over the first 2·size of path, so the body still at
            // the spot does not sway. taperShare runs from 0.55 at the head up to 1 from segment 6
            // onward.
            float emergeShare = Math.min(1.0f, segDist / (this.size * 2));
            float taperShare = (Math.min(1.0f, idx / 6.0f) * 0.45f + 0.55f) * emergeShare;
            // The wave has a wavelength of 3.4·size along the path, moves at 1.4 cycles per
            // second, and peaks at 0.45·size.
            float waveOff = (float) Math.sin(
                segDist / (3.4f * this.size) * 2 * Math.PI - t / 1000.0 * 2 * Math.PI * 1.4
            ) * this.size * 0.45f * taperShare;
            // The offset is applied along the normal (−tan.y, tan.x), which is perpendicular to
            // the path at that point.
            float wx = this.tmpPos[0] - this.tmpTan[1] * waveOff;
            float wy = this.tmpPos[1] + this.tmpTan[0] * waveOff;
            float[] point = this.segments[idx];
            point[0] = wx;
            point[1] = wy;
        }
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long elapsed) {
        Paint paint = scene.paint;
        // scene.paint is shared with other drawing code, so any leftover shader is cleared first.
        paint.setShader(null);
        // concealment starts at 1 and falls to 0 across 150–750 ms. pulse covers the tail of the
        // animation, from 4350 ms to durationMs.
        float concealment = 1.0f - WandworkUtils.easeInCubic(
            WandworkUtils.calculateFraction(elapsed, 150L, 750L)
        );
        float pulse = WandworkUtils.easeOutCubic(
            WandworkUtils.calculateFraction(elapsed, 4350L, this.durationMs)
        );
        // -1 before the 3000 ms mark, 0 exactly at it, 1 after it
        int phase = elapsed < 3000L ? -1 : (elapsed == 3000L ? 0 : 1);
        // Before 3000 ms the halo size follows concealment; from 3000 ms it follows the
        // pulse-based interpolation.
        float alertBlend = concealment;
        if (phase >= 0) {
            float wave = (float) Math.sin(pulse * Math.PI);
            alertBlend = Easing.interpolate(wave, 0.15f, 1.0f, pulse);
        }
        float r = this.size;

        // A glow of radius 2r·alertBlend plus the renderer's orb at r·alertBlend; both are skipped
        // once alertBlend is 0.02 or lower.
        if (alertBlend > 0.02f) {
            int halo = Color.parseColor("#6BE37A");
            WandworkUtils.drawGlowCircle(canvas, paint, spot.x, spot.y, 2.0f * r * alertBlend, halo, 0.35f);
            WandRenderer.draw(scene.renderer, canvas, spot.x, spot.y, r * alertBlend, true, 1.0f, 0.0f, 0.0f, 192);
        }

        // The snake itself is drawn only between 300 and 4450 ms, while the halo above can still
        // appear outside that window.
        if (elapsed < 300L || elapsed > 4450L) return;

        float baseY = spot.y;
        // Up to and including 3000 ms, the body follows the path.
        if (phase <= 0) {
            updateSegments(elapsed);
        } else {
            // On the first frame after 3000 ms, the 3000 ms pose is recomputed and copied, so the
            // snap below always starts from that exact pose, even if frames skipped past 3000.
            if (!this.initialized) {
                updateSegments(3000L);
                for (int save = 0; save < 30; save++) {
                    float[] sv = this.savedSegments[save];
                    float[] sg = this.segments[save];
                    sv[0] = sg[0];
                    sv[1] = sg[1];
                }
                this.initialized = true;
            }
            // snap moves the body from the frozen pose to the spiral over 3000–3450 ms. Over
            // 4050–4450 ms, hide spins the coil by up to 6 rad, while thawBrush (1 − hide) shrinks
            // it and pulls its centre back onto (spot.x, baseY).
            float snap = WandworkUtils.easeInOutCubic(WandworkUtils.calculateFraction(elapsed, 3000L, 3450L));
            float hide = WandworkUtils.easeInCubic(WandworkUtils.calculateFraction(elapsed, 4050L, 4450L));
            float frostTint = hide * 6.0f;
            float thawBrush = 1.0f - WandworkUtils.easeInCubic(WandworkUtils.calculateFraction(elapsed, 4050L, 4450L));
            for (int mid = 0; mid < 30; mid++) {
                // Spiral angle grows by 0.45 rad per segment from 1.2, and the radius is (0.45 +
                // 0.04·mid)·r with y squashed by 0.55. For example, mid 10 gives angle 5.7 rad and
                // radius 0.85r around the centre (spot.x + inward·1.3r, baseY + 0.35r).
                double spiralAngle = mid * 0.45 + 1.2 + frostTint;
                float spiralGrow = (0.45f + mid * 0.04f) * r * thawBrush;
                float bandX = spot.x + spot.inward * r * 1.3f * thawBrush + (float) (Math.cos(spiralAngle) * spiralGrow);
                float bandY = baseY + r * 0.35f * thawBrush + (float) (Math.sin(spiralAngle) * spiralGrow * 0.55f);
                float[] tracked = this.segments[mid];
                float[] frozen = this.savedSegments[mid];
                // Linear blend: snap 0 keeps the frozen point, and snap 1 places it on the spiral.
                tracked[0] = frozen[0] + (bandX - frozen[0]) * snap;
                tracked[1] = frozen[1] + (bandY - frozen[1]) * snap;
            }
        }

        // The body fades out over 4300–4450 ms, ending as the 4450 ms cutoff above stops drawing.
        float alpha = 1.0f - WandworkUtils.calculateFraction(elapsed, 4300L, 4450L);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        float density = scene.density;
        float outlineWidth = 3 * density;
        // Three stroke passes: an outline of segW + 3dp, the body at segW, then a belly stripe. A
        // negative first value means a fraction rather than a pixel delta, so −0.62 gives
        // 0.31·segW at 55% alpha.
        Triple[] bellies = new Triple[]{
            new Triple(outlineWidth, Color.parseColor("#123A1A"), 1.0f),
            new Triple(0.0f, Color.parseColor("#3FA34D"), 1.0f),
            new Triple(-0.62f, Color.parseColor("#8FE39A"), 0.55f),
        };
        Iterable bodyLayers = ArraysKt.asList(bellies);
        for (Object layer : bodyLayers) {
            Triple<Float, Integer, Float> bs = (Triple<Float, Integer, Float>) layer;
            float widthDelta = bs.getFirst().floatValue();
            int layerColor = bs.getSecond().intValue();
            float layerAlpha = ((Number) bs.getThird()).floatValue();
            paint.setColor(AppUtils.withAlpha(layerColor, (int) (255 * layerAlpha * alpha)));
            // Lines run tail to head, from segment si to si − 1, so each pass covers the one
            // before it and segment 0 is only an endpoint.
            for (int si = 29; si > 0; si--) {
                float segW = segmentWidth(si);
                paint.setStrokeWidth(widthDelta < 0.0f ? segW * (-widthDelta) * 0.5f : segW + widthDelta);
                float[] nearper = this.segments[si];
                float nx = nearper[0];
                float ny = nearper[1];
                float[] farther = this.segments[si - 1];
                canvas.drawLine(nx, ny, farther[0], farther[1], paint);
            }
        }

        // rib marks
        paint.setColor(AppUtils.withAlpha(Color.parseColor("#1F5E2A"), (int) (230 * alpha)));
        paint.setStrokeWidth(2 * density);
        // Ribs go on segments 3, 5, … 27, 13 marks in all. The range check is the standard Kotlin
        // progression loop and is always true here.
        IntProgression ribRange = RangesKt.step(new kotlin.ranges.IntRange(3, 27), 2);
        int ribStart = ribRange.getFirst();
        int ribEnd = ribRange.getLast();
        int ribStep = ribRange.getStep();
        if ((ribStep > 0 && ribStart <= ribEnd) || (ribStep < 0 && ribEnd <= ribStart)) {
            int ri = ribStart;
            while (true) {
                float rx = this.segments[ri][0];
                float ry = this.segments[ri][1];
                float dretx = this.segments[ri - 1][0];
                float drety = this.segments[ri - 1][1];
                // dirAngle points toward the head-side neighbour. Two lines start from points
                // ribLen behind, offset sideways by ±ribLen, and meet at a tip 0.3·ribLen ahead,
                // forming a V that points toward the head.
                float dirAngle = (float) Math.atan2(drety - ry, dretx - rx);
                float ribLen = segmentWidth(ri) * 0.35f;
                double angR = dirAngle;
                float cosR = (float) Math.cos(angR) * ribLen;
                float sinR = (float) Math.sin(angR) * ribLen;
                float pStem = rx - cosR;
                float qStem = ry - sinR;
                float lx = pStem - sinR;
                float ly = qStem + cosR;
                float tipShrink = 0.3f;
                float tx = rx + cosR * tipShrink;
                float ty = ry + sinR * tipShrink;
                canvas.drawLine(lx, ly, tx, ty, paint);
                float ux = pStem + sinR;
                float uy = qStem - cosR;
                canvas.drawLine(ux, uy, tx, ty, paint);
                if (ri == ribEnd) break;
                ri += ribStep;
            }
        }

        Path scratch = scene.path;
        // Until 3200 ms, a flat head is drawn at segment 0, aimed along the line from segment 2 to
        // segment 0; after that, the code below draws the raised head instead.
        if (elapsed <= 3200L) {
            float hx = this.segments[0][0];
            float hy = this.segments[0][1];
            float navx = this.segments[2][0];
            float navy = this.segments[2][1];
            float faceAngle = (float) Math.toDegrees((float) Math.atan2(hy - navy, hx - navx));
            WandworkUtils.drawGlowCircle(canvas, paint, hx, hy, r * 1.1f, Color.parseColor("#6BE37A"), 0.25f * alpha);

            canvas.save();
            canvas.translate(hx, hy);
            canvas.rotate(faceAngle);
            // The tongue shows only when (elapsed / 170) % 4 == 0, one 170 ms window in every 680
            // ms. It is drawn before the head so the head covers its base.
            int flickCycle = 170;
            if (elapsed / flickCycle % 4 == 0L) {
                float forked = 0.42f * r;
                float tongueReach = 0.52f * r;
                drawTongue(canvas, scene, tongueReach, forked, alpha);
            }
            // Teardrop head in the rotated frame, symmetric about the x axis, with the snout tip
            // at (0.58r, 0). A copy scaled by 1.12 × 1.14 about (0.1r, 0) is filled first to act
            // as the outline.
            scratch.reset();
            float backL = -r;
            scratch.moveTo(backL * 0.3f, backL * 0.24f);
            scratch.cubicTo(r * 0.15f, backL * 0.34f, r * 0.55f, backL * 0.16f, r * 0.58f, 0.0f);
            scratch.cubicTo(r * 0.55f, r * 0.16f, r * 0.15f, r * 0.34f, backL * 0.3f, r * 0.24f);
            scratch.close();

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(AppUtils.withAlpha(Color.parseColor("#123A1A"), (int) (255 * alpha)));
            canvas.save();
            canvas.scale(1.12f, 1.14f, r * 0.1f, 0.0f);
            canvas.drawPath(scratch, paint);
            canvas.restore();

            paint.setColor(AppUtils.withAlpha(Color.parseColor("#47B356"), (int) (255 * alpha)));
            canvas.drawPath(scratch, paint);

            for (Object sy : ArraysKt.asList(new Float[]{-1.0f, 1.0f})) {
                float side = ((Number) sy).floatValue();
                // Eyes sit at x = 0.22r, y = ±0.2r, with radius 0.09r, turned 90° within the
                // head's frame.
                drawEye(canvas, scene, 0.22f * r, 0.2f * (side * r), r * 0.09f, 90.0f, 1.0f, alpha);
            }
            // Matches the save before the translate; the return skips the raised-head drawing.
            canvas.restore();
            return;
        }

        // rise eases over 3200–3650 ms and chill over 4050–4400 ms; thawLeft shrinks the drift,
        // bob and lift back toward the spot. The centre starts 0.35r below the spot, rises by
        // 1.35r, and bobs ±0.08r with a period of about 1634 ms. For example, rise 1 and thawLeft
        // 1 give cy = baseY − r.
        float rise = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(elapsed, 3200L, 3650L));
        float chill = WandworkUtils.easeInCubic(WandworkUtils.calculateFraction(elapsed, 4050L, 4400L));
        float thawLeft = 1.0f - chill;
        float lateralDrift = spot.inward * r * 1.3f * thawLeft;
        float bobWave = (float) Math.sin(elapsed / 260.0) * r * 0.08f;
        float cx = spot.x + lateralDrift + bobWave * thawLeft;
        float cy = baseY + r * 0.35f - 1.35f * r * rise * thawLeft;
        // bodyTaper shrinks the head to 0.1 of its size as chill reaches 1.
        float bodyTaper = 1.0f - chill * 0.9f;
        float depth = bodyTaper * Easing.interpolate(rise, 0.25f, 0.55f, r);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(AppUtils.withAlpha(Color.parseColor("#123A1A"), (int) (255 * alpha)));
        // The neck runs from segment 1 to a point 0.4·depth below the head centre, drawn as
        // outline then fill, like the body passes.
        paint.setStrokeWidth(segmentWidth(1) + outlineWidth);
        float neckX = this.segments[1][0];
        float neckY = this.segments[1][1];
        float headNeckSq = 0.4f * depth;
        canvas.drawLine(neckX, neckY, cx, cy + headNeckSq, paint);
        paint.setColor(AppUtils.withAlpha(Color.parseColor("#3FA34D"), (int) (255 * alpha)));
        paint.setStrokeWidth(segmentWidth(1));
        canvas.drawLine(this.segments[1][0], this.segments[1][1], cx, cy + headNeckSq, paint);

        WandworkUtils.drawGlowCircle(canvas, paint, cx, cy, depth * 2.2f, Color.parseColor("#6BE37A"), 0.3f * rise * alpha);

        scratch.reset();
        // Shield-shaped head: the crown is at cy − 0.75·depth, it is widest near ±1.05·depth, and
        // the chin is pulled toward cy + 0.85·depth. The fill drawn after the stroke covers the
        // stroke's inner half.
        float crownY = cy - 0.75f * depth;
        scratch.moveTo(cx, crownY);
        scratch.cubicTo(
            cx + 0.95f * depth, crownY,
            cx + 1.05f * depth, cy + 0.10f * depth,
            cx + 0.45f * depth, cy + 0.6f * depth
        );
        scratch.quadTo(cx, cy + 0.85f * depth, cx - 0.45f * depth, cy + 0.6f * depth);
        scratch.cubicTo(
            cx - 1.05f * depth, cy + 0.10f * depth,
            cx - 0.95f * depth, cy - 0.75f * depth,
            cx, cy - 0.75f * depth
        );
        scratch.close();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineWidth);
        paint.setColor(AppUtils.withAlpha(Color.parseColor("#123A1A"), (int) (255 * alpha)));
        canvas.drawPath(scratch, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(AppUtils.withAlpha(Color.parseColor("#47B356"), (int) (255 * alpha)));
        canvas.drawPath(scratch, paint);

        paint.setColor(AppUtils.withAlpha(Color.parseColor("#2E7D3A"), (int) (255 * alpha)));
        canvas.drawOval(
            cx - 0.30f * depth, cy - 0.65f * depth,
            cx + 0.30f * depth, cy - 0.25f * depth,
            paint
        );

        float blinkShut;
        // Between 3500 and 3620 ms inclusive, openness is 1 − sin(π·frac), reaching 0 near 3560
        // ms; drawEye clamps it to 0.08.
        if (3500L <= elapsed && elapsed < 3621L) {
            float blinkFrac = WandworkUtils.calculateFraction(elapsed, 3500L, 3620L);
            float blinkArc = (float) Math.sin(blinkFrac * Math.PI);
            blinkShut = 1.0f - blinkArc;
        } else {
            blinkShut = 1.0f;
        }
        for (Object ey : ArraysKt.asList(new Float[]{-1.0f, 1.0f})) {
            float eside = ((Number) ey).floatValue();
            drawEye(canvas, scene,
                cx + eside * depth * 0.5f,
                cy - depth * 0.15f,
                depth * 0.26f, 0.0f, blinkShut, alpha);
        }
        paint.setColor(AppUtils.withAlpha(Color.parseColor("#123A1A"), (int) (255 * alpha)));
        for (Object nz : ArraysKt.asList(new Float[]{-1.0f, 1.0f})) {
            float nostrilSide = ((Number) nz).floatValue();
            canvas.drawCircle(
                cx + nostrilSide * depth * 0.14f,
                cy + depth * 0.38f,
                depth * 0.05f, paint
            );
        }

        // tongue flicks
        Object activeFlick = null;
        // Two inclusive flick windows, and the first one containing elapsed is used. The tongue
        // points down from a chin point 0.72·depth below the centre, with length
        // 1.1·depth·sin(π·frac), longest mid-window.
        for (Object fl : ArraysKt.asList(new Pair[]{new Pair(3150L, 3330L), new Pair(3700L, 3880L)})) {
            Pair fp = (Pair) fl;
            long flickStart = ((Number) fp.first).longValue();
            if (elapsed > ((Number) fp.second).longValue() || flickStart > elapsed) continue;
            activeFlick = fl;
            break;
        }
        Pair chosenFlick = (Pair) activeFlick;
        if (chosenFlick != null) {
            float tFrac = WandworkUtils.calculateFraction(elapsed,
                ((Number) chosenFlick.first).longValue(), ((Number) chosenFlick.second).longValue());
            float tPulse = (float) Math.sin(tFrac * Math.PI);
            canvas.save();
            float tonguePivotY = cy + 0.72f * depth;
            float tonguePre = depth * 1.1f * tPulse;
            canvas.translate(cx, tonguePivotY);
            canvas.rotate(90.0f);
            drawTongue(canvas, scene, 0.0f, tonguePre, alpha);
            canvas.restore();
        }
    }

    /**
     * Draws along +x on y = 0 of the current canvas frame, so callers translate and rotate first.
     * The stem runs from startX to startX + tonguePx, then two forks run 0.3·tonguePx further and
     * 0.18·tonguePx to each side. For example, startX 0 and tonguePx 10 give forks ending at (13,
     * ±1.8). Nothing is drawn at 1 px or less.
     */
    public final void drawTongue(Canvas canvas, Scene scene, float startX, float tonguePx, float alpha) {
        if (tonguePx <= 1.0f) return;
        Paint paint = scene.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(0.06f * this.size);
        paint.setColor(AppUtils.withAlpha(Color.parseColor("#E0303A"), (int) (255 * alpha)));
        float tipX = startX + tonguePx;
        float tonguePy = 0.3f * tonguePx + tipX;
        float forkHalf = 0.18f * tonguePx;
        canvas.drawLine(startX, 0.0f, tipX, 0.0f, paint);
        canvas.drawLine(tipX, 0.0f, tonguePy, 0.0f - forkHalf, paint);
        canvas.drawLine(tipX, 0.0f, tonguePy, 0.0f + forkHalf, paint);
    }

    /**
     * Width tapers from 0.5·size at idx 0 to 0.075·size at idx 29. Segments 1 and 2 are narrowed
     * by a further 0.85 to form a neck. For example, idx 14 gives step 0.483, 0.483^1.4 ≈ 0.361,
     * so the width is 0.5·size·(1 − 0.307) ≈ 0.346·size.
     */
    public final float segmentWidth(int idx) {
        float step = idx / 29.0f;
        float radiusFactor = 1 <= idx && idx < 3 ? 0.85f : 1.0f;
        float halfDiam = this.size * 0.5f;
        return halfDiam * (1.0f - (float) Math.pow(step, 1.4f) * 0.85f) * radiusFactor;
    }
}
