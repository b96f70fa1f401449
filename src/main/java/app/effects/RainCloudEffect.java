/*
 * Draws a cloud that glides from the wand orb to a spot above and beside it, rains, then dissolves
 * while a six-band rainbow arcs out next to the orb, over a 4600 ms run. The constructor fixes all
 * geometry from the OrbSpot radius and draws each drop's offset, phase and period from a
 * fixed-seed Random, so every frame depends only on time, the spot and the scene. Each draw paints
 * rain first, then the rainbow, then three cloud layers through fillBlob, all with the Scene's
 * shared paint and path. spot.inward mirrors every horizontal offset to one side.
 */
package app.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.graphics.AppUtils;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import app.shared.FloatOps;
import app.spark.drawing.WandworkUtils;
import app.spell.SoundEffect;
import app.tuples.Pair;
import kotlin.collections.ArraysKt;

import java.util.List;

public final class RainCloudEffect extends TimedAnimation {
    public static final int BODY;
    public static final int GLOW;
    public static final int HIGHLIGHT;
    public static final int[] RAINBOW;
    public static final int SHADOW;
    public final RectF bounds;
    public final float[] offsetsX;
    public final float[] periods;
    public final float[] phases;
    public final Random random;
    public final float[][] ringPoints;
    public final OrbSpot spot;
    public final float startX;
    public final List tracks;
    public final float unit;
    public final float baseY;

    static {
        int parseColor = Color.parseColor("#7E8794");
        SHADOW = parseColor;
        int parseColor2 = Color.parseColor("#B7BFCA");
        BODY = parseColor2;
        int parseColor3 = Color.parseColor("#E4E9EF");
        HIGHLIGHT = parseColor3;
        int parseColor4 = Color.parseColor("#9CC8F0");
        GLOW = parseColor4;
        RAINBOW = new int[]{Color.parseColor("#FF6B6B"), Color.parseColor("#FFA94D"), Color.parseColor("#FFE066"), Color.parseColor("#69DB7C"), Color.parseColor("#4DABF7"), Color.parseColor("#9775FA")};
    }

    public RainCloudEffect(OrbSpot spot) {
        super(4600L);
        this.spot = spot;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair(Long.valueOf(800L), SoundEffect.Patter);
        pairArr[1] = new Pair(Long.valueOf(3000L), SoundEffect.Float);
        // Sound cues keyed by elapsed ms: Patter at 800, when rain starts, and Float at 3000, when
        // the rainbow starts; getTargets hands this list out.
        this.tracks = ArraysKt.asList(pairArr);
        this.unit = spot.radius;
        this.startX = spot.inward * this.unit * 1.4f + spot.x;
        float raised = spot.y - 3.4f * this.unit;
        float lowest = this.unit * 2.2f;
        // Rises 3.4 radii above the orb but never higher than 2.2 radii from the top edge, e.g.
        // spot.y 100 and unit 40 give raised -36, so baseY becomes 88.
        this.baseY = raised < lowest ? lowest : raised;
        // Each row is {x, y, radius} in units of the orb radius; fillBlob mirrors x by spot.inward
        // and scales all three.
        this.ringPoints = new float[][]{new float[]{-1.3f, 0.25f, 0.65f}, new float[]{-0.55f, -0.25f, 0.9f}, new float[]{0.35f, -0.45f, 1.05f}, new float[]{1.2f, -0.05f, 0.8f}, new float[]{1.75f, 0.35f, 0.55f}, new float[]{0.2f, 0.3f, 0.75f}};
        // A fixed seed gives the same 26 drops on every run; the three arrays below must be filled
        // in this order to keep that layout.
        Random create = RandomKt.Random(45);
        this.random = create;
        float[] fArr = new float[26];
        for (int i = 0; i < 26; i++) {
            fArr[i] = (create.nextFloat() * 3.2f) + (-1.5f);
        }
        this.offsetsX = fArr;
        float[] fArr2 = new float[26];
        for (int i2 = 0; i2 < 26; i2++) {
            fArr2[i2] = create.nextFloat();
        }
        this.phases = fArr2;
        float[] fArr3 = new float[26];
        for (int i3 = 0; i3 < 26; i3++) {
            // Spans about 433 to 650 ms per fall, since the divisor ranges from 0.8 to 1.2.
            fArr3[i3] = 520.0f / ((create.nextFloat() * 0.4f) + 0.8f);
        }
        this.periods = fArr3;
        // Reused for every rainbow band so draw allocates no rectangle per frame.
        this.bounds = new RectF();
    }

    @Override
    public final List getTargets() {
        return this.tracks;
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long time) {
        Paint paint = scene.paint;
        paint.setShader(null);
        float materialise = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(time, 0L, 700L));
        // The sine term is a bump from 1 up to 1.08 at 675 ms and back, applied as the cloud
        // settles.
        float jiggle = FloatOps.interpolate(materialise, 0.8f, 0.2f, ((float) Math.sin(WandworkUtils.calculateFraction(time, 450L, 900L) * Math.PI)) * 0.08f + 1.0f);
        float bodyX = ((this.startX - spot.x) * materialise) + spot.x;
        // A bob of 0.08 radii on a 420 ms time scale, scaled by materialise so it is zero while
        // the cloud leaves the orb.
        float bodyY = ((float) Math.sin(time / 420.0d)) * this.unit * 0.08f * materialise + (((this.baseY - spot.y) * materialise) + spot.y);
        float disperse = WandworkUtils.calculateFraction(time, 2900L, 3700L);
        float shadowY = 0.6f * this.unit + bodyY;
        float side = spot.inward;
        // rain falls from the cloud between 800 ms and 2800 ms
        if (time >= 800L) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(scene.scale * 2.0f);
            // Drops start 0.6 radii under the cloud and end 1.6 radii below the orb's centre.
            float fall = 1.6f * this.unit + spot.y - shadowY;
            for (int i = 0; i < 26; i++) {
                float period = this.periods[i];
                float phase = this.phases[i];
                float cycle = (time - 800L) / period + phase;
                float whole = (int) cycle;
                // The time this drop's current fall began; cycle is at least phase, so the int
                // cast equals floor. E.g. period 520, phase 0.5, time 1500: cycle 1.846, whole 1,
                // dropStart 1060, so it is drawn.
                float dropStart = ((whole - phase) * period) + 800L;
                // This also skips every drop's first partial cycle (whole 0 gives a start before
                // 800 unless phase is 0).
                if (!(dropStart < 800.0f) && !(dropStart > 2800.0f)) {
                    float offset = cycle - whole;
                    float dropX = this.offsetsX[i] * side * this.unit + this.startX - offset * this.unit * 0.25f;
                    float dropY = offset * fall + shadowY;
                    float intensity = Math.min(1.0f, 6.0f * offset);
                    float stretch = WandworkUtils.clamp01((offset - 0.75f) / 0.25f);
                    // Fades in over the first sixth of a fall and out over the last quarter; in
                    // the example above offset 0.846 gives fade 0.615 and alpha 135.
                    float fade = (1.0f - stretch) * intensity;
                    paint.setColor(AppUtils.withAlpha(GLOW, (int) (220 * fade)));
                    canvas.drawLine(dropX, dropY, this.unit * 0.08f + dropX, dropY - 0.4f * this.unit, paint);
                }
            }
        }
        float smile = WandworkUtils.easeInOutCubic(WandworkUtils.calculateFraction(time, 3000L, 3700L));
        if (!(smile <= 0.0f)) {
            float fadeRing = 1.0f - WandworkUtils.calculateFraction(time, 4000L, this.durationMs);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.BUTT);
            float stroke = 0.2f * this.unit;
            // A width 5% over the band spacing makes neighbouring bands overlap, leaving no gap
            // between colours.
            paint.setStrokeWidth(1.05f * stroke);
            float ringX = spot.x + (side * this.unit * 2.8f);
            float ringY = 0.9f * this.unit + spot.y;
            int[] iArr = RAINBOW;
            int length = iArr.length;
            int i2 = 0;
            while (i2 < length) {
                // Band radii step down by 0.2 radii, from 3.0 to 2.0 for the six colours.
                float inset = (3.0f * this.unit) - (i2 * stroke);
                RectF rectF = this.bounds;
                rectF.set(ringX - inset, ringY - inset, ringX + inset, ringY + inset);
                paint.setColor(AppUtils.withAlpha(iArr[i2], (int) (150 * fadeRing)));
                // Android angles run clockwise from 3 o'clock, so for a positive side the arc
                // starts at its left end, nearest the orb, and grows over the top; otherwise it
                // starts at the right end and sweeps the other way.
                float sweep = side > 0.0f ? 180.0f * smile : smile * -180.0f;
                float startAngle = side > 0.0f ? 180.0f : 0.0f;
                canvas.drawArc(rectF, startAngle, sweep, false, paint);
                i2++;
            }
        }
        if (disperse < 1.0f) {
            float drift = FloatOps.interpolate(disperse, 0.3f, 1.0f, jiggle);
            float dissolve = 1.0f - disperse;
            // Shadow sits 0.12 radii lower, the highlight 0.18 radii higher with circles at 62%
            // size; all three fade together as disperse reaches 1.
            fillBlob(canvas, scene, bodyX, 0.12f * this.unit * jiggle + bodyY, drift, 1.0f, SHADOW, 235 * dissolve);
            fillBlob(canvas, scene, bodyX, bodyY, drift, 1.0f, BODY, 245 * dissolve);
            fillBlob(canvas, scene, bodyX, bodyY - this.unit * 0.18f * jiggle, drift, 0.62f, HIGHLIGHT, 220 * dissolve);
        }
    }

    public final void fillBlob(Canvas canvas, Scene scene, float x2, float y2, float inflate, float squash, int color, float alpha) {
        Path path = scene.path;
        path.reset();
        for (float[] point : this.ringPoints) {
            float pointX = this.spot.inward * point[0];
            // All circles share one direction, so the default winding fill paints their overlaps
            // once and a translucent alpha stays even across the blob.
            path.addCircle(pointX * this.unit * inflate + x2, point[1] * this.unit * inflate + y2, point[2] * this.unit * inflate * squash, Path.Direction.CW);
        }
        Paint paint = scene.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(AppUtils.withAlpha(color, (int) alpha));
        canvas.drawPath(path, paint);
    }
}
