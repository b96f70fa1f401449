/*
 * Draws guardian forms as glowing silhouettes built from hand-tuned shapes in a unit coordinate
 * space. drawForm moves and scales the canvas, then for each of three glow layers builds a
 * Sketcher with that layer's stroke width and faded color and runs the shape steps chosen by the
 * form's ordinal. The helpers drawWaves, wobble and drawLeaf animate parts of a shape from the
 * phase angle. getFormRange returns a pair of floats per ordinal and covers the same ordinals as
 * drawForm. The caller's Paint and Path are reused by every layer, and drawLeaf changes them
 * directly.
 */
package app.effects;

import app.graphics.AppUtils;
import kotlin.collections.ArraysKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import tuples.Pair;
import wand.store.GuardianForm;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public abstract class GuardianForms {
    /**
     * Parsed once when the class loads; GuardianFlightAnimation also uses baseColor for its trail
     * and its glow behind the form.
     */
    public static final int baseColor = Color.parseColor("#8CC8FF");
    public static final int highlightColor = Color.parseColor("#DDF0FF");

    // Geometry is in units relative to 1.0; `scale` maps it to pixels.
    public static void drawForm(Canvas canvas, GuardianForm form, float x, float y, float scale,
                                float phase, float fade, Paint paint, Path path) {
        // The save here and the restore after the layer loop bracket the translate and scale, so
        // the caller's canvas matrix comes back unchanged; because the scale applies to
        // everything, stroke widths are also in units and grow with scale.
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(scale, scale);

        // The form is drawn three times: a wide faint halo, a narrower glow and the bright core.
        for (Triple layer : ArraysKt.asList(new Triple[]{
                new Triple(Float.valueOf(0.045f), Integer.valueOf(baseColor), Float.valueOf(0.18f)),
                new Triple(Float.valueOf(0.018f), Integer.valueOf(baseColor), Float.valueOf(0.4f)),
                new Triple(Float.valueOf(0.0f), Integer.valueOf(highlightColor), Float.valueOf(0.92f))
        })) {
            // The Triple is used here as (stroke width, color, opacity). Layers run halo first, so
            // the bright core is painted last and sits on top.
            float stroke = ((Number) layer.getFirst()).floatValue();
            int color = ((Number) layer.getSecond()).intValue();
            float alpha = ((Number) layer.getThird()).floatValue();
            // Alpha is 255 × layer opacity × fade, truncated; at fade 1 the halo gets 45 (255 ×
            // 0.18 = 45.9) and the core 234 (255 × 0.92 = 234.6), and at fade 0 every layer is
            // fully transparent.
            Sketcher sketcher = new Sketcher(canvas, paint, path, stroke, AppUtils.withAlpha(color, (int) (255 * alpha * fade)));

            // Branches key on the GuardianForm ordinal, so reordering GuardianForm constants changes which
            // shape each form gets. Cases 0 to 7 must stay in step with getFormRange. Any other
            // ordinal throws NoWhenBranchMatchedException.
            switch (form.ordinal()) {
                case 0:
                    // drawWaves runs before the body fills, so the fills paint over the start of
                    // its strokes.
                    drawWaves(sketcher, phase, 0.30f, -0.28f, 0.06f, 0.44f, 0.05f);
                    sketcher.fillRotatedOval(0, 0, 0.42f, 0.16f, 0);
                    sketcher.fillCircle(0.29f, -0.02f, 0.16f);
                    sketcher.fillCircle(-0.29f, -0.03f, 0.165f);
                    sketcher.fillRotatedOval(-0.44f, -0.10f, 0.05f, 0.03f, -30);
                    sketcher.strokeCubic(0.15f, 0.30f, -0.06f, 0.42f, -0.28f, 0.50f, -0.42f);
                    sketcher.fillRotatedOval(0.57f, -0.46f, 0.13f, 0.07f, 28);
                    sketcher.fillRotatedOval(0.66f, -0.41f, 0.06f, 0.045f, 28);
                    sketcher.fillRotatedOval(0.49f, -0.55f, 0.07f, 0.025f, -35);
                    // The same strokes twice, the second copy slightly offset.
                    for (Pair<Float, Float> jet : ArraysKt.asList(new Pair[]{
                            new Pair(Float.valueOf(0.0f), Float.valueOf(0.0f)),
                            new Pair(Float.valueOf(-0.06f), Float.valueOf(0.02f))
                    })) {
                        float dx = ((Number) jet.first).floatValue();
                        float dy = ((Number) jet.second).floatValue();
                        // Runs once at offset (0, 0) and once at (-0.06, 0.02), adding dx to every
                        // x and dy to every y of the four strokes.
                        sketcher.strokeCubic(0.028f, 0.53f + dx, -0.53f + dy, 0.47f + dx, -0.72f + dy, 0.5f + dx, -0.95f + dy);
                        sketcher.strokeQuad(0.022f, 0.48f + dx, -0.68f + dy, 0.6f + dx, -0.78f + dy);
                        sketcher.strokeQuad(0.02f, 0.49f + dx, -0.84f + dy, 0.6f + dx, -0.93f + dy);
                        sketcher.strokeQuad(0.02f, 0.49f + dx, -0.8f + dy, 0.38f + dx, -0.9f + dy);
                    }
                    break;
                case 1:
                    for (Pair<Float, Float> tuft : ArraysKt.asList(new Pair[]{
                            new Pair(Float.valueOf(0.26f), Float.valueOf(0.0f)),
                            new Pair(Float.valueOf(0.2f), Float.valueOf(0.6f)),
                            new Pair(Float.valueOf(-0.24f), Float.valueOf(3.1415927f)),
                            new Pair(Float.valueOf(-0.3f), Float.valueOf(3.741593f))
                    })) {
                        float dx = ((Number) tuft.first).floatValue();
                        float dy = ((Number) tuft.second).floatValue();
                        // The second value of each pair is added to the phase rather than to a
                        // coordinate, so the four tufts sway out of step; tufts at negative x pass
                        // true as the last argument.
                        sketcher.strokeCurl(dx, wobble(phase, dx) + 0.05f, 0.17f, 0.045f, 0.7f * (float) Math.sin(phase * 1.5f + dy), dx < 0);
                    }
                    // Each y goes through wobble keyed on its x, so a wave travels along the body.
                    // Consecutive segments share endpoints (-0.55 ends one quad and starts the
                    // next), keeping the chain joined as it moves.
                    sketcher.strokeQuad(0.10f, -0.36f, wobble(phase, -0.36f), -0.55f, wobble(phase, -0.55f) + 0.02f);
                    sketcher.strokeQuad(0.065f, -0.55f, wobble(phase, -0.55f) + 0.02f, -0.72f, wobble(phase, -0.72f) + 0.05f);
                    sketcher.strokeQuad(0.03f, -0.72f, wobble(phase, -0.72f) + 0.05f, -0.85f, wobble(phase, -0.85f) + 0.06f);
                    sketcher.strokeCubic(0.20f, -0.30f, wobble(phase, -0.30f), 0.0f, wobble(phase, 0.0f), 0.30f, wobble(phase, 0.30f));
                    sketcher.fillCircle(-0.27f, wobble(phase, -0.27f) + 0.01f, 0.115f);
                    sketcher.fillCircle(0.27f, wobble(phase, 0.27f), 0.11f);
                    // browY is taken from wobble at x 0.45 and reused by every feature below it,
                    // so those features move together as one block.
                    float browY = wobble(phase, 0.45f) + -0.06f;
                    sketcher.strokeQuad(0.15f, 0.30f, wobble(phase, 0.30f), 0.42f, browY + 0.02f);
                    sketcher.fillCircle(0.46f, browY, 0.10f);
                    sketcher.fillRotatedOval(0.56f, browY + 0.025f, 0.065f, 0.05f, 0);
                    sketcher.fillCircle(0.42f, browY - 0.09f, 0.03f);
                    sketcher.fillCircle(0.49f, browY - 0.095f, 0.03f);
                    sketcher.strokeQuad(0.008f, 0.58f, browY + 0.03f, 0.70f, browY);
                    sketcher.strokeQuad(0.008f, 0.58f, browY + 0.04f, 0.70f, browY + 0.06f);
                    break;
                case 2:
                    // Each pair of curls differs by 0.04 in x and 0.15 in curl amount. earCurl
                    // uses the opposite sign of the sine, so the second pair swings against the
                    // first.
                    float tailCurl = 0.7f * (float) Math.sin(phase);
                    sketcher.strokeCurl(0.20f, 0.08f, 0.26f, 0.045f, tailCurl, false);
                    sketcher.strokeCurl(0.16f, 0.08f, 0.26f, 0.045f, tailCurl + 0.15f, false);
                    float earCurl = -0.8f * (float) Math.sin(phase);
                    sketcher.strokeCurl(-0.20f, 0.06f, 0.40f, 0.06f, earCurl, true);
                    sketcher.strokeCurl(-0.24f, 0.06f, 0.40f, 0.06f, earCurl - 0.15f, true);
                    sketcher.fillRotatedOval(0, 0, 0.30f, 0.17f, -8);
                    sketcher.fillCircle(-0.18f, 0, 0.19f);
                    sketcher.fillCircle(0.18f, 0f, 0.13f);
                    sketcher.fillCircle(-0.37f, -0.08f, 0.07f);
                    sketcher.fillCircle(0.33f, -0.18f, 0.11f);
                    sketcher.fillRotatedOval(0.42f, -0.15f, 0.05f, 0.04f, 0);
                    sketcher.fillRotatedOval(0.24f, -0.38f, 0.045f, 0.18f, -28);
                    sketcher.fillRotatedOval(0.30f, -0.40f, 0.045f, 0.18f, -12);
                    break;
                case 3:
                    drawWaves(sketcher, phase, 0.24f, -0.24f, 0.04f, 0.32f, 0.04f);
                    // stanceShift moves two of the double cubic's y values by up to ±0.04 units
                    // with the phase.
                    float stanceShift = 0.04f * (float) Math.sin(phase);
                    sketcher.strokeDoubleCubic(0.04f, -0.36f, -0.05f, -0.55f, -0.10f, -0.62f, -0.34f + stanceShift, -0.54f, -0.45f + stanceShift);
                    sketcher.fillRotatedOval(0, 0, 0.36f, 0.12f, 0);
                    sketcher.fillCircle(0.25f, 0.0f, 0.12f);
                    sketcher.fillCircle(-0.25f, -0.01f, 0.13f);
                    sketcher.strokeQuad(0.11f, 0.26f, -0.04f, 0.35f, -0.17f);
                    sketcher.fillCircle(0.41f, -0.20f, 0.10f);
                    sketcher.fillRotatedOval(0.50f, -0.17f, 0.04f, 0.035f, 0);
                    sketcher.fillTriangle(0.33f, -0.24f, 0.35f, -0.39f, 0.42f, -0.28f);
                    sketcher.fillTriangle(0.41f, -0.29f, 0.47f, -0.41f, 0.50f, -0.25f);
                    break;
                case 4:
                    drawWaves(sketcher, phase, 0.32f, -0.30f, 0.07f, 0.50f, 0.06f);
                    float legShift = 0.04f * (float) Math.sin(phase);
                    sketcher.strokeCubic(0.07f, -0.44f, -0.10f, -0.62f,  0.0f + legShift, -0.72f, 0.18f + legShift);
                    sketcher.fillRotatedOval(0, 0, 0.45f, 0.19f, 0);
                    sketcher.fillCircle(0.32f, -0.02f, 0.19f);
                    sketcher.fillCircle(-0.32f, -0.02f, 0.20f);
                    sketcher.strokeCubic(0.20f, 0.32f, -0.08f, 0.44f, -0.30f, 0.54f, -0.42f);
                    sketcher.fillRotatedOval(0.64f, -0.40f, 0.18f, 0.075f, 48);
                    sketcher.fillRotatedOval(0.54f, -0.54f, 0.05f, 0.022f, -60);
                    sketcher.strokeDoubleCubic(0.05f, 0.52f, -0.52f, 0.42f, -0.4f + legShift, 0.34f, -0.24f, 0.26f, -0.16f + legShift);
                    break;
                case 5:
                    drawWaves(sketcher, phase, 0.27f, -0.26f, 0.05f, 0.34f, 0.045f);
                    // This oval's y rocks by ±0.02 units with sin(phase).
                    sketcher.fillRotatedOval(-0.62f, 0.0f + (float) Math.sin(phase) * 0.02f,  0.26f, 0.09f, 12);
                    sketcher.fillRotatedOval(0, 0, 0.40f, 0.14f, 0);
                    sketcher.fillCircle(0.27f, 0.0f, 0.14f);
                    sketcher.fillCircle(-0.27f, -0.01f, 0.14f);
                    sketcher.strokeQuad(0.13f, 0.28f, -0.05f, 0.40f, -0.20f);
                    sketcher.fillRotatedOval(0.49f, -0.24f, 0.10f, 0.08f, 0);
                    sketcher.fillTriangle(0.55f, -0.29f, 0.55f, -0.18f, 0.70f, -0.20f);
                    sketcher.fillTriangle(0.42f, -0.28f, 0.47f, -0.44f, 0.51f, -0.30f);
                    sketcher.fillTriangle(0.50f, -0.29f, 0.56f, -0.44f, 0.58f, -0.28f);
                    break;
                case 6:
                    // stem stays in [-1, 1]. The first leaf uses -0.1 + 0.9 × stem with an x shift
                    // of 0.06 and is drawn under the body. The second leaf uses stem unshifted and
                    // is drawn after the body, so it overlaps it.
                    float stem = (float) Math.sin(phase);
                    drawLeaf(sketcher, -0.1f + stem * 0.9f, 0.06f);
                    sketcher.fillRotatedOval(0, 0, 0.30f, 0.11f, 0);
                    sketcher.fillRotatedOval(-0.34f, -0.02f, 0.07f, 0.035f, -10);
                    sketcher.strokeCubic(0.06f, 0.24f, -0.03f, 0.45f, -0.10f, 0.62f, -0.08f);
                    sketcher.fillRotatedOval(0.67f, -0.08f, 0.065f, 0.04f, 0);
                    sketcher.fillTriangle(0.72f, -0.10f, 0.72f, -0.06f, 0.80f, -0.075f);

                    drawLeaf(sketcher, stem, 0.0f);
                    break;
                case 7:
                    drawWaves(sketcher, phase, 0.29f, -0.27f, 0.06f, 0.38f, 0.055f);
                    // hoofBend moves one control point's y by up to ±0.03 units.
                    float hoofBend = 0.03f * (float) Math.sin(phase);
                    sketcher.strokeCubic(0.045f, -0.40f, -0.08f, -0.52f, -0.24f + hoofBend, -0.48f, -0.36f);
                    sketcher.fillRotatedOval(0, 0, 0.40f, 0.16f, 0);
                    sketcher.fillCircle(0.30f, 0f, 0.16f);
                    sketcher.fillCircle(-0.28f, 0f, 0.15f);
                    sketcher.strokeQuad(0.15f, 0.30f, -0.05f, 0.42f, -0.25f);
                    sketcher.fillRotatedOval(0.48f, -0.30f, 0.12f, 0.10f, 0);
                    sketcher.fillRotatedOval(0.61f, -0.27f, 0.08f, 0.055f, 0);
                    sketcher.fillRotatedOval(0.43f, -0.26f, 0.04f, 0.1f, 25);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        canvas.restore();
    }

    /**
     * Ordinal cases mirror drawForm's switch and throw the same exception for any other ordinal;
     * the result is a raw Pair of boxed Floats.
     */
    public static Pair getFormRange(GuardianForm form) {
        switch (form.ordinal()) {
            case 0: return new Pair(Float.valueOf(-1.0f), Float.valueOf(0.52f));
            case 1: return new Pair(Float.valueOf(-0.20f), Float.valueOf(0.24f));
            case 2: return new Pair(Float.valueOf(-0.60f), Float.valueOf(0.46f));
            case 3: return new Pair(Float.valueOf(-0.50f), Float.valueOf(0.37f));
            case 4: return new Pair(Float.valueOf(-0.62f), Float.valueOf(0.60f));
            case 5: return new Pair(Float.valueOf(-0.47f), Float.valueOf(0.40f));
            case 6: return new Pair(Float.valueOf(-0.64f), Float.valueOf(0.64f));
            case 7: return new Pair(Float.valueOf(-0.42f), Float.valueOf(0.45f));
            default: throw new NoWhenBranchMatchedException();
        }
    }

    public static void drawWaves(Sketcher s, float phase, float lo, float hi, float amplitude, float centerX, float amplitudeY) {
        // Four curls are drawn, two at lo and two at hi. The hi pair is shifted by π, so it moves
        // half a cycle against the lo pair, and passes true as the last argument. Each main curl
        // has a companion whose first argument is 0.05 lower and whose phase leads by 0.5 rad.
        s.strokeCurl(lo - 0.05f, amplitude, centerX, amplitudeY, 0.6f * (float) Math.sin(0.5f + phase), false);
        float stranded = phase + 3.1415927f;
        s.strokeCurl(hi - 0.05f, amplitude, centerX, amplitudeY, 0.6f * (float) Math.sin(0.5f + stranded), true);
        s.strokeCurl(lo, amplitude, centerX, amplitudeY, 0.6f * (float) Math.sin(phase), false);
        s.strokeCurl(hi, amplitude, centerX, amplitudeY, 0.6f * (float) Math.sin(stranded), true);
    }

    public static float wobble(float phase, float y) {
        // Amplitude 0.035 units, five radians of wave per unit of the argument, shifted along as
        // phase grows; for example, phase 0 with argument 0.314 gives about 0.035 × sin(1.57) ≈
        // 0.035.
        return 0.035f * (float) Math.sin((y * 5.0f) - phase);
    }

    public static void drawLeaf(Sketcher s, float yScale, float xTranslate) {
        // bend sets the leaf tip's y; yScale 1 gives bend -0.6, so the tip lands at (-0.2 +
        // xTranslate, -0.6).
        float bend = (-yScale) * 0.6f;
        s.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The width is twice the layer's stroke plus 0.004, so the core layer (stroke 0) still
        // gets a 0.004-unit edge and the halo layer gets 0.094.
        s.paint.setStrokeWidth(s.strokeWidth * 2.0f + 0.004f);
        s.paint.setColor(s.color);
        // The reset clears any subpath left in the shared Path before the leaf outline is built.
        s.path.reset();
        s.path.moveTo(0.12f + xTranslate, -0.04f);
        s.path.quadTo(0.05f + xTranslate, (0.7f * bend) - 0.05f, (-0.2f) + xTranslate, bend);
        s.path.quadTo((-0.1f) + xTranslate, 0.5f * bend, (-0.14f) + xTranslate, -0.02f);
        s.path.close();
        s.canvas.drawPath(s.path, s.paint);
    }
}
