/*
 * Draws a short spell trail that grows out of an orb, then shrinks from its start, over 900 ms.
 * The constructor picks a list of points for the spell, measured in orb radii. It maps them to
 * canvas coordinates around the orb and smooths them into one measured path. It also seeds 16
 * sparks with fixed offsets. On each frame, draw() turns the time into a head fraction and a tail
 * fraction of that path. It strokes the part between them, puts a glow at the head and scatters
 * sparks behind it; trailPath and position are scratch buffers that each frame overwrites.
 */
package app.effects;

import app.spell.Spell;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import app.graphics.AppUtils;
import app.spark.drawing.WandworkUtils;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.random.Random;
import kotlin.random.RandomKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SparkTrailAnimation extends TimedAnimation {

    public final OrbSpot spot;
    public final int color;
    /**
     * Scratch path that draw() resets and refills on every frame with the visible part of the
     * trail.
     */
    public final Path trailPath = new Path();
    /**
     * Measures the whole smoothed trail; draw() cuts segments from it and reads positions along it
     * by distance.
     */
    public final PathMeasure measure;
    public final float trailLength;
    /**
     * Receives the x and y of a point from getPosTan; the head glow and each spark reuse it in
     * turn.
     */
    public final float[] position = new float[2];
    /**
     * Seeded from the spell's ordinal, so a given spell always gets the same spark layout.
     */
    public final Random sparkRandom;
    /**
     * One triple per spark: where it sits along the path as a fraction of the length, then its x
     * and y drift factors, each in [-1, 1).
     */
    public final ArrayList<Triple<Float, Float, Float>> sparks;
    public final boolean mirrored;

    public SparkTrailAnimation(OrbSpot spot, Spell spell, int color, float canvasHeight) {
        super(900);
        this.spot = spot;
        this.color = color;

        // Worked case: radius 20 gives leadLen 116; an orb at y 80 on a 1000-tall canvas has 80 -
        // 116 < 0 and 80 + 116 < 1000, so the trail is mirrored.
        float leadLen = spot.getRadius() * 5.8f;
        // Flip the path vertically when it would run past the top edge but still fits below.
        this.mirrored =
                (spot.getY() - leadLen) < 0f &&
                        (spot.getY() + leadLen) < canvasHeight;

        // Points are in orb radii: x runs along the orb's inward direction and negative y points
        // up before mirroring; an id with no case below leaves this list empty.
        ArrayList<Pair<Float, Float>> points = new ArrayList<Pair<Float, Float>>();
        int id = spell == null ? -1 : SpellTrailShapes.spellIndexes[spell.ordinal()];
        switch (id) {
            // Every shape starts near the orb at (0.4, -0.4), except case 17, which runs the other
            // way and ends at (0.4, -0.3).
            case -1:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.4f, 0.8f);
                addPoint(points, 2.4f, 1.0f);
                addPoint(points, 2.9f, 1.7f);
                break;

            case 1:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.3f, -1.4f);
                addPoint(points, 1.8f, -2.6f);
                addPoint(points, 2.0f, -3.6f);
                break;

            case 3:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.5f, -1.0f);
                addPoint(points, 1.1f, -1.8f);
                addPoint(points, 2.4f, -2.4f);
                addPoint(points, 2.0f, -3.2f);
                addPoint(points, 3.4f, -3.8f);
                break;

            case 5:
                addPoint(points, 0.4f, -0.4f);
                addAll(points, WandworkUtils.generateDefaultCirclePoints(2.6f, -0.9f, 1.3f, (Math.PI * 0.9), 0, 96));
                break;

            case 6:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 2.4f, -1.4f);
                addPoint(points, 4.0f, -0.6f);
                addPoint(points, 3.6f, 0.9f);
                addPoint(points, 2.0f, 0.8f);
                addPoint(points, 1.0f, 0.2f);
                break;

            case 7:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.2f, -1.2f);
                addPoint(points, 2.0f, 0.2f);
                addPoint(points, 2.8f, -0.9f);
                addPoint(points, 3.6f, -0.2f);
                addPoint(points, 4.4f, -0.5f);
                addPoint(points, 5.0f, -0.45f);
                break;

            case 8:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 2.6f, -2.4f);
                addPoint(points, 2.2f, -0.2f);
                addPoint(points, 3.8f, -1.6f);
                break;

            case 9:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.6f, -1.5f);
                addAll(points, WandworkUtils.generateDefaultCirclePoints(2.3f, -1.9f, 0.6f, Math.PI * 0.85, 10, 64));
                addPoint(points, 2.35f, -0.4f);
                addPoint(points, 2.4f, 0.8f);
                break;

            case 10:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 0.55f, -2.0f);
                addPoint(points, 0.62f, -3.8f);
                addPoint(points, 0.65f, -5.5f);
                break;

            case 12:
                addPoint(points, 0.4f, -0.4f);
                addAll(
                        points,
                        WandworkUtils.generateRingPoints(
                                2.2f,
                                -0.4f,
                                1.5f,
                                Math.PI,
                                1.4,
                                20,
                                -1.2f
                        )
                );
                break;

            case 11:
                addPoint(points, 0.4f, -0.4f);
                addAll(points, WandworkUtils.generateRingPoints(2.4f, -0.8f, 0.3f, Math.PI, 1.6, 22, 1.5f));
                break;

            case 4:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.5f, 0.4f);
                addPoint(points, 1.1f, 1.2f);
                addPoint(points, 2.3f, 1.8f);
                addPoint(points, 1.9f, 2.6f);
                addPoint(points, 2.8f, 3.0f);
                break;

            case 13:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.4f, -1.6f);
                addPoint(points, 2.0f, -0.3f);
                addPoint(points, 3.0f, -1.8f);
                addPoint(points, 3.6f, -0.3f);
                addPoint(points, 4.6f, -1.6f);
                break;

            case 2:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.6f, -0.8f);
                addPoint(points, 2.6f, 0.2f);
                addPoint(points, 2.8f, 1.4f);
                addPoint(points, 2.4f, 2.4f);
                break;

            case 14:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.6f, -1.6f);
                addPoint(points, 2.6f, -0.4f);
                addPoint(points, 3.4f, 0.8f);
                addPoint(points, 4.6f, 0.0f);
                addPoint(points, 5.2f, -1.0f);
                break;

            case 15:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.2f, 0.9f);
                addPoint(points, 2.6f, 1.2f);
                addPoint(points, 3.4f, 0.4f);
                addPoint(points, 3.6f, -0.6f);
                addPoint(points, 4.3f, -2.2f);
                break;

            case 16:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.2f, -1.4f);
                addAll(points, WandworkUtils.generateDefaultCirclePoints(1.9f, -1.6f, 0.5f, Math.PI, 8, 64));
                addPoint(points, 2.6f, -0.9f);
                addAll(points, WandworkUtils.generateDefaultCirclePoints(3.2f, -1.4f, 0.5f, Math.PI, 8, 64));
                addPoint(points, 4.0f, -0.8f);
                break;

            case 18:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.6f, -2.6f);
                addPoint(points, 2.2f, -1.0f);
                addPoint(points, 3.2f, -3.2f);
                addPoint(points, 3.6f, -1.4f);
                addPoint(points, 4.6f, -3.4f);
                break;

            case 19:
                addPoint(points, 0.4f, -0.4f);
                addAll(points, WandworkUtils.generateDefaultCirclePoints(1.6f, -1.2f, 0.55f, Math.PI * 0.7, 8, 64));
                addAll(points, WandworkUtils.generateDefaultCirclePoints(2.8f, -0.9f, 0.55f, Math.PI * 0.7, 8, 64));
                addAll(points, WandworkUtils.generateDefaultCirclePoints(4.0f, -1.2f, 0.55f, Math.PI * 0.7, 8, 64));
                break;

            case 17:
                addPoint(points, 4.2f, -2.2f);
                addPoint(points, 3.4f, -0.4f);
                addPoint(points, 2.2f, -1.3f);
                addPoint(points, 1.2f, -0.4f);
                addPoint(points, 0.4f, -0.3f);
                break;

            case 20:
                addPoint(points, 0.4f, -0.4f);
                // Star outline: every second vertex of a pentagon, back to the start.
                for (int arm = 0; arm <= 5; arm++) {
                    double radians = (-Math.PI / 2) + ((Math.PI * 4 * arm) / 5);
                    addPoint(
                            points,
                            2.4f + ((float) Math.cos(radians) * 1.4f),
                            -1.8f + ((float) Math.sin(radians) * 1.4f)
                    );
                }
                break;

            case 21:
                addPoint(points, 0.4f, -0.4f);
                addPoint(points, 1.2f, -1.6f);
                addPoint(points, 2.0f, -2.1f);
                addPoint(points, 2.8f, -1.7f);
                addPoint(points, 3.6f, -2.2f);
                addPoint(points, 4.3f, -1.5f);
                addPoint(points, 3.9f, -0.3f);
                addPoint(points, 4.1f, 1.0f);
                break;

            case 22:
                addPoint(points, 0.4f, -0.4f);
                addAll(points, WandworkUtils.generateDefaultCirclePoints(1.5f, -1.2f, 0.6f, Math.PI * 0.8, 8, 64));
                addAll(points, WandworkUtils.generateDefaultCirclePoints(2.6f, -2.3f, 0.45f, Math.PI * 0.8, 8, 64));
                addAll(points, WandworkUtils.generateDefaultCirclePoints(3.4f, -3.3f, 0.3f, Math.PI * 0.8, 8, 64));
                break;
        }

        ArrayList<Pair<Float, Float>> trailPoints = new ArrayList<Pair<Float, Float>>(points.size());
        for (Pair<Float, Float> point : points) {
            float x = point.getFirst();
            float y = point.getSecond();
            // x is scaled by the radius and by getInward() and then moved to the orb; for radius
            // 20, getInward() 1 and x 2.4, the point lies 48 px from the orb centre.
            float worldX = spot.getRadius() * x * spot.getInward() + spot.getX();
            // With mirrored set, y = -1.8 at radius 20 lands 36 px below the orb instead of above
            // it.
            float worldY = spot.getRadius() * (mirrored ? -y : y) + spot.getY();
            trailPoints.add(new Pair<>(worldX, worldY));
        }
        Path nextPath = WandworkUtils.buildSmoothPath(trailPoints);
        // forceClosed is false, so the length and positions follow the open trail and add no
        // closing edge.
        this.measure = new PathMeasure(nextPath, false);
        this.trailLength = measure.getLength();
        this.sparkRandom = RandomKt.Random(spell == null ? 99 : spell.ordinal());

        ArrayList<Triple<Float, Float, Float>> nextSparks = new ArrayList<Triple<Float, Float, Float>>(16);
        // Spark i sits at i/16 plus up to 1/32. For i = 4 and a random value of 0.5 that gives
        // 0.265625. The sparks stay in order, and the last one is below 0.96875.
        for (int i = 0; i < 16; i++) {
            nextSparks.add(
                    new Triple<>(
                            i / 16f + (sparkRandom.nextFloat() / 32f),
                            (sparkRandom.nextFloat() * 2f) - 1f,
                            (sparkRandom.nextFloat() * 2f) - 1f
                    )
            );
        }
        this.sparks = nextSparks;
    }

    private static Pair<Float, Float> addPoint(List<Pair<Float, Float>> list, float x, float y) {
        Pair<Float, Float> point = new Pair<>(x, y);
        list.add(point);
        return point;
    }

    private static void addAll(List<Pair<Float, Float>> list, List<Pair<Float, Float>> points) {
        list.addAll(points);
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long time) {
        // head eases in over 0–480 ms, and tail over 220–880 ms. For the first 220 ms the tail
        // stays at 0, so the trail grows from its start.
        float head = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(time, 0, 480));
        float tail = WandworkUtils.easeInCubic(WandworkUtils.calculateFraction(time, 220, 880));
        Paint paint = scene.getPaint();
        int color = this.color;
        float length = this.trailLength;
        float density = scene.getDensity();
        // Once the tail reaches the head, no stroke is drawn, though the head glow and sparks may
        // still be.
        if (head > tail) {
            // getSegment appends to its target path, so the reset keeps the previous frame's
            // segment from staying drawn.
            trailPath.reset();
            measure.getSegment(length * tail, length * head, trailPath, true);
            float baseWidth = 4.5f * density;
            // The fade goes from 1 down to 0.5 as the tail moves from 0 to 1, dimming every stroke
            // pass and the core.
            float fade = 1f - (tail * 0.5f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setShader(null);
            // The passes go from widest and faintest to narrowest and brightest. At density 2 the
            // base is 9 px, giving widths 28.8, 16.2 and 9, with alphas 45, 89 and 229 at a fade
            // of 1.
            for (Pair<Float, Float> pass : Arrays.asList(new Pair<>(3.2f, 0.18f), new Pair<>(1.8f, 0.35f), new Pair<>(1.0f, 0.9f))) {
                float width = pass.getFirst();
                float alpha = pass.getSecond();
                paint.setStrokeWidth(width * baseWidth);
                paint.setColor(
                        AppUtils.withAlpha(
                                color,
                                (int) (255f * alpha * fade)
                        )
                );
                canvas.drawPath(trailPath, paint);
            }
            // The white core goes on last, at 0.4 of the base width, so the coloured passes stay
            // around it.
            paint.setStrokeWidth(baseWidth * 0.4f);
            paint.setColor(AppUtils.withAlpha(Color.WHITE, (int) (230f * fade)));
            canvas.drawPath(trailPath, paint);
        }
        // This is the head position; it must be used by the glow before the spark loop writes
        // other positions into the same array.
        measure.getPosTan(length * head, position, null);
        if (head < 1f || time < 600) {
            // The glow stays at full alpha while the head is moving, then fades out between 480
            // and 600 ms.
            float alpha = head < 1f ? 1f : 1f - WandworkUtils.calculateFraction(time, 480, 600);
            WandworkUtils.drawGlowCircle(canvas, paint, position[0], position[1], 16f * density, color, alpha);
            WandworkUtils.drawSceneGlow(canvas, scene, position[0], position[1], 7f * density, Color.WHITE, alpha);
        }
        for (Triple<Float, Float, Float> spark : sparks) {
            float difference = spark.getFirst();
            float x = spark.getSecond();
            float y = spark.getThird();
            // A spark appears only once the head has passed its spot on the path.
            if (difference > head) {
                continue;
            }
            // Each spark lives for 520 ms, starting when the head reaches its fraction; at 0.5 it
            // lives from 240 to 760 ms.
            float fraction = WandworkUtils.calculateFraction(time, (long) (480 * difference), (long) (480 * difference) + 520);
            if (fraction >= 1f) {
                continue;
            }
            measure.getPosTan(length * difference, position, null);
            float sparkX = position[0] + (x * 14f * density * fraction);
            // The y offset is y·8·f plus 18·f² (times density), so the fall speeds up over time.
            // With y 0, density 2 and f 0.5, the spark is 9 px below the path.
            float sparkY = position[1] + ((y * 8f) + 18f * fraction) * density * fraction;
            // Sparks shrink to half size and fade to zero alpha as their life ends.
            float size = 3.5f * density * (1f - fraction * 0.5f);
            // The sign of the x drift decides the colour: sparks moving one way take the trail
            // colour, the others are white.
            int nextColor = x > 0 ? color : Color.WHITE;
            WandworkUtils.drawSceneGlow(canvas, scene, sparkX, sparkY, size, nextColor, 1f - fraction);
        }
    }
}
