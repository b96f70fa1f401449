/*
 * Turns a stream of motion readings into one strength score for three flicks. Each reading sets
 * progress to its rotation. Until three flicks are stored, strong readings raise the shared peak
 * holders and stamp lastTime, and a quiet gap closes the current flick into samples. When the
 * third flick is stored, the peaks are scored and the score is passed to onShake. All state lives
 * in holders given to the constructor, so it is shared with the caller that created them.
 */
package app.onboarding;

import app.spell.Motion;

import java.util.ArrayList;
import java.util.ListIterator;

public final class ShakeDetector implements q2.c_2 {
    public final a0.t_2 samples;
    public final r2.r_2 inMotion;
    public final r2.t_2 peakX;
    public final r2.t_2 peakY;
    public final r2.v_2 lastTime;
    public final q2.c_2 onShake;
    public final O.f0_2 progress;

    public ShakeDetector(a0.t_2 shakeSamples, r2.r_2 inMotion, r2.t_2 peakX, r2.t_2 peakY, r2.v_2 lastShakeTime, q2.c_2 onShake, O.f0_2 progress) {
        this.samples = shakeSamples;
        this.inMotion = inMotion;
        this.peakX = peakX;
        this.peakY = peakY;
        this.lastTime = lastShakeTime;
        this.onShake = onShake;
        this.progress = progress;
    }

    @Override
    public final Object i(Object o) {
        Motion m = (Motion) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(m, "m");
        O.f0_2 progress = this.progress;
        float rotation = m.rotation;
        progress.h(rotation);
        a0.t_2 samples = this.samples;
        // Once samples holds three entries, readings only update progress; no further flick is
        // recorded or scored.
        if (samples.size() < 3) {
            r2.r_2 inMotion = this.inMotion;
            r2.t_2 peakX = this.peakX;
            r2.t_2 peakY = this.peakY;
            r2.v_2 lastTime = this.lastTime;
            long timestamp = m.timestamp;
            float acceleration;
            // A reading counts toward a flick only when rotation exceeds 4 and acceleration
            // exceeds 5. The peaks keep the largest value of each seen in the flick, and the two
            // need not come from the same reading.
            if (rotation > 4.0F && (acceleration = m.acceleration) > 5.0F) {
                inMotion.d = true;
                peakX.d = Math.max(peakX.d, rotation);
                peakY.d = Math.max(peakY.d, acceleration);
                lastTime.d = timestamp;
            } else if (inMotion.d && timestamp - lastTime.d > 350L) {
                // a flick has ended: keep its peaks
                Float peakRotation = peakX.d;
                Float peakAcceleration = peakY.d;
                samples.add(new d2.f_2(peakRotation, peakAcceleration));
                // Clearing the flag and the peaks makes the next flick start from zero.
                inMotion.d = false;
                peakX.d = 0.0F;
                peakY.d = 0.0F;
                if (samples.size() == 3) {
                    // three flicks collected: rate their strength between 0 and 1
                    ArrayList rotations = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(samples, 10));
                    ListIterator iterator = samples.listIterator();
                    while (true) {
                        B0.r_2 sampleIterator = (B0.r_2) iterator;
                        if (!sampleIterator.hasNext()) {
                            break;
                        }
                        rotations.add(Float.valueOf(((Number) ((d2.f_2) sampleIterator.next()).d).floatValue()));
                    }
                    // Each list holds one value per stored flick, and its e2.m_2.g0 result is
                    // scaled by 0.6.
                    float rotationScore = (float) e2.m_2.g0(rotations) * 0.6F;
                    ArrayList accelerations = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(samples, 10));
                    ListIterator iterator1 = samples.listIterator();
                    while (true) {
                        B0.r_2 sampleIterator = (B0.r_2) iterator1;
                        if (!sampleIterator.hasNext()) {
                            break;
                        }
                        accelerations.add(Float.valueOf(((Number) ((d2.f_2) sampleIterator.next()).e).floatValue()));
                    }
                    // The score is the smaller of (rotation term − 6) / 5 and (acceleration term −
                    // 8) / 8, bounded to 0..1. For example, terms of 9 and 18 give 0.6 and 1.25,
                    // so 0.6 is sent. A rotation term at or below 6 gives 0.
                    Float fClamp = f1.a_2.e(Math.min((rotationScore - 6.0F) / 5.0F, ((float) e2.m_2.g0(accelerations) * 0.6F - 8.0F) / 8.0F),
                            0.0F, 1.0F);
                    onShake.i(fClamp);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
