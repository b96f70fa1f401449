/*
 * Limits value to the range min to max through Kotlin's coerceIn.
 */
package app.math;

import kotlin.ranges.RangesKt;

public abstract class MathUtils {
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
