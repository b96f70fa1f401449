// Stand-in name for kotlin.ranges.RangesKt: coerceIn, until, step.
package app.ranges;

import kotlin.ranges.RangesKt;

public class RangeUtils {
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static app.progression.IntProgression until(int from, int to) {
        return app.progression.IntProgression.of(RangesKt.until(from, to));
    }

    public static app.progression.IntProgression step(w2.b_2 progression, int step) {
        return app.progression.IntProgression.of(RangesKt.step(progression, step));
    }
}
