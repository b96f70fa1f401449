/*
 * Draws one of two short overlays around an orb spot, chosen by variant. For variant 0, a clock
 * dial pops in, spins its hands back to the time read at construction, and fades out over 3000 ms.
 * For variant 1, 44 glowing dots fly out, fall and fade over 1700 ms. The constructor fills state
 * and payload with the objects that the matching draw branch casts back. The clock branch borrows
 * the scene's shared paint and sets every property it relies on before drawing.
 */
package app.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import kotlin.collections.ArraysKt;
import app.graphics.AppUtils;
import kotlin.random.RandomKt;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import app.spark.drawing.WandworkUtils;
import app.tuples.Pair;
import kotlin.Triple;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Variant 1 is the dot burst. The constructor builds clock state for every other value, while
 * draw shows the clock only for 0, so what state and payload hold follows variant.
 */
public final class ClockDotsEffect extends TimedAnimation {
    public final int variant;
    public final OrbSpot spot;
    public final int accent;
    /** Random source for the dots variant, current time for the clock variant. */
    public final Serializable state;
    /** Particle list for the dots variant, label paint for the clock variant. */
    public final Object payload;

    public ClockDotsEffect(OrbSpot spot, int accent, int variant) {
        // Dots run 1700 ms, and every other variant gets 3000 ms, which lines up with the clock's
        // 2500–3000 ms fade-out window in draw.
        super(variant == 1 ? 1700L : 3000L);
        this.variant = variant;
        switch (variant) {
            case 1: {
                this.spot = spot;
                this.accent = accent;
                // A fixed seed of 5 makes the burst pattern identical every time the effect is
                // built.
                state = (Serializable) RandomKt.Random(5);
                ArrayList<Triple> particles = new ArrayList<>(44);
                // Each of the 44 particles gets an angle in [0, 2π), a speed factor in [0.5, 1.5)
                // and a phase in [0, 1) that offsets its size pulse.
                for (int index = 0; index < 44; index++) {
                    particles.add(new Triple(
                            Double.valueOf(((Random) state).nextDouble() * 2 * Math.PI),
                            Float.valueOf(((Random) state).nextFloat() + 0.5F),
                            Float.valueOf(((Random) state).nextFloat())));
                }
                payload = particles;
                break;
            }
            default: {
                this.spot = spot;
                this.accent = accent;
                // The time is read once here, so the hands settle on the moment the effect was
                // created and do not advance while it plays.
                state = Calendar.getInstance();
                // Only typeface and alignment are fixed here, because draw sets the size and color
                // each frame from the dial radius and the fade.
                Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                labelPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
                labelPaint.setTextAlign(Paint.Align.CENTER);
                payload = labelPaint;
                break;
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long timeMs) {
        switch (variant) {
            case 0: {
                float radius = spot.radius;
                // Example: an orb radius of 20 gives a 56 px dial, centered 80 px from the orb
                // along spot.inward before clamping.
                float dialRadius = radius * 2.8F;
                float anchorX = spot.inward * radius * 4.0F + spot.x;
                float margin = 8;
                float minEdge = dialRadius + margin;
                // Clamping keeps the whole dial plus an 8 px margin on screen, so a 56 px dial in
                // a 400 px wide scene keeps its center within 64..336. coerceIn requires the scene
                // to be at least twice minEdge in each dimension, or it throws.
                float centerX = RangesKt.coerceIn(anchorX, minEdge, scene.width - dialRadius - margin);
                float centerY = RangesKt.coerceIn(spot.y, minEdge, scene.height - dialRadius - margin);

                float glowIn = WandworkUtils.calculateFraction(timeMs, 0L, 250L);
                float alpha = (1 - WandworkUtils.calculateFraction(timeMs, 2500L, 3000L)) * glowIn;
                // The dial grows from 70% to 100% of its size over the first 400 ms with an
                // ease-out. Meanwhile alpha rises over 250 ms and falls over the last 500 ms.
                float popScale = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(timeMs, 0L, 400L)) * 0.3F + 0.7F;

                // Scaling around the dial center makes everything drawn before restore pop in
                // place, and this save must pair with the restore at the end of the branch.
                canvas.save();
                canvas.scale(popScale, popScale, centerX, centerY);

                Paint paint = scene.paint;
                WandworkUtils.drawGlowCircle(
                        canvas,
                        paint,
                        centerX,
                        centerY,
                        1.3F * dialRadius,
                        Color.parseColor("#D8D4EA"),
                        alpha * 0.45F);

                // scene.paint is shared, so style, width and color are set here rather than
                // assumed from earlier draws.
                paint.setStyle(Paint.Style.STROKE);
                float thinStroke = 3 * scene.density;
                paint.setStrokeWidth(thinStroke);
                int ringAlpha = (int) (230 * alpha);
                paint.setColor(AppUtils.withAlpha(accent, ringAlpha));
                canvas.drawCircle(centerX, centerY, dialRadius, paint);

                // Twelve ticks sit 30° apart, and those at indices 0, 3, 6 and 9 start at 0.8 of
                // the radius instead of 0.88, which makes the quarter marks longer.
                for (int index = 0; index < 12; index++) {
                    double angle = index * Math.PI / 6;
                    float inner = index % 3 == 0 ? 0.8F : 0.88F;
                    canvas.drawLine(
                            centerX + (float) (Math.cos(angle) * dialRadius * inner),
                            centerY + (float) (Math.sin(angle) * dialRadius * inner),
                            centerX + (float) (Math.cos(angle) * dialRadius * 0.96F),
                            centerY + (float) (Math.sin(angle) * dialRadius * 0.96F),
                            paint);
                }

                Paint labelPaint = (Paint) payload;
                labelPaint.setTextSize(0.22F * dialRadius);
                labelPaint.setColor(AppUtils.withAlpha(Color.WHITE, ringAlpha));
                Pair[] labels = new Pair[4];
                labels[0] = new Pair(Integer.valueOf(0), "XII");
                labels[1] = new Pair(Integer.valueOf(3), "III");
                labels[2] = new Pair(Integer.valueOf(6), "VI");
                labels[3] = new Pair(Integer.valueOf(9), "IX");
                for (Pair label : (List<Pair>) ArraysKt.asList(labels)) {
                    int hour = ((Number) label.first).intValue();
                    String text = (String) label.second;
                    // Subtracting π/2 puts hour 0 at the top because canvas y grows downward, so
                    // XII lands at −π/2, III at 0 (right) and VI at π/2 (bottom).
                    double angle = hour * Math.PI / 6 - Math.PI / 2;
                    // Adding a third of the text size roughly centers each label vertically on its
                    // point, since drawText positions the text by its baseline.
                    canvas.drawText(
                            text,
                            centerX + (float) (Math.cos(angle) * dialRadius * 0.62F),
                            labelPaint.getTextSize() / 3 + ((float) (Math.sin(angle) * dialRadius * 0.62F) + centerY),
                            labelPaint);
                }

                // The hands spin backwards into the current time.
                float settle = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(timeMs, 100L, 1600L));
                Calendar time = (Calendar) state;
                float minute = time.get(Calendar.MINUTE);
                float minutes = time.get(Calendar.SECOND) / 60.0F + minute;
                // HOUR is the 12-hour field, 0..11, which matches the division by 12 below.
                float hour = time.get(Calendar.HOUR);
                float minuteTurns = minutes / 60.0F;
                // settle eases from 0 to 1 between 100 and 1600 ms, so reverseProgress falls from
                // 1 to 0.
                float reverseProgress = 1 - settle;
                // At 3:30:00, minuteTurns is 0.5 and the hour hand rests at 3.5/12 ≈ 0.29 turn. It
                // starts at 1.29 turns and unwinds one full turn as reverseProgress reaches 0.
                double hourAngle = ((hour + minuteTurns) / 12.0F + reverseProgress) * 2 * Math.PI - Math.PI / 2;

                // Round caps stay on the shared paint for both hands. The hour hand is thick and
                // 0.45 of the dial radius long, and the minute hand is thin and 0.72 long.
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(AppUtils.withAlpha(Color.WHITE, (int) (240 * alpha)));
                float thickStroke = 5 * scene.density;
                paint.setStrokeWidth(thickStroke);
                // The minute hand unwinds four extra turns over the same span, starting at 4.5
                // turns in the 3:30 example, so it spins visibly faster than the hour hand.
                double minuteAngle = (4 * reverseProgress + minuteTurns) * 2 * Math.PI - Math.PI / 2;
                canvas.drawLine(
                        centerX,
                        centerY,
                        centerX + (float) (Math.cos(hourAngle) * dialRadius * 0.45F),
                        centerY + (float) (Math.sin(hourAngle) * dialRadius * 0.45F),
                        paint);

                paint.setStrokeWidth(thinStroke);
                canvas.drawLine(
                        centerX,
                        centerY,
                        centerX + (float) (Math.cos(minuteAngle) * dialRadius * 0.72F),
                        centerY + (float) (Math.sin(minuteAngle) * dialRadius * 0.72F),
                        paint);

                paint.setStyle(Paint.Style.FILL);
                paint.setColor(AppUtils.withAlpha(accent, (int) (255 * alpha)));
                // A filled hub whose radius equals the thick stroke width covers the point where
                // both hands meet.
                canvas.drawCircle(centerX, centerY, thickStroke, paint);
                canvas.restore();
                return;
            }
            default: {
                // Motion in this branch is driven by seconds since start, while the fade below
                // uses milliseconds.
                float time = timeMs / 1000.0F;
                Iterator<?> iterator = ((ArrayList<?>) payload).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Triple particle = (Triple) iterator.next();
                    double angle = ((Number) particle.getFirst()).doubleValue();
                    float speed = ((Number) particle.getSecond()).floatValue();
                    float phaseOffset = ((Number) particle.getThird()).floatValue();
                    float spread = 6;
                    double distance = spot.radius * spread * speed;
                    // Outward travel stops after 0.6 s at 0.8 of distance. For example, radius 20
                    // and speed 1 give a distance of 120 and a final offset of 96 px.
                    float progress = Math.min(time, 0.6F);
                    float x = spot.x + (float) (Math.cos(angle) * distance * progress / 0.6F * 0.8F);
                    float y = spot.y + (float) (Math.sin(angle) * distance * progress / 0.6F * 0.8F);
                    // The extra y term adds a fall of 5·radius·t², 100 px at 1 s for radius 20, so
                    // the dots arc downward after spreading. Glow size pulses between 3 and 5.5
                    // density units, every third dot is white, and all fade from 700 ms to the end
                    // of the duration.
                    WandworkUtils.drawSceneGlow(
                            canvas,
                            scene,
                            x,
                            spot.radius * 5 * time * time + y,
                            (Math.abs((float) Math.sin(phaseOffset * spread + 12 * time)) * 2.5F + 3) * scene.density,
                            index % 3 == 0 ? Color.WHITE : accent,
                            1 - WandworkUtils.calculateFraction(timeMs, 700L, this.durationMs));
                    index++;
                }
                return;
            }
        }
    }
}
