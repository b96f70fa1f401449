// Stand-in name for kotlin.ranges.RangesKt: rangeTo (IntRange), step.
package app.ranges;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    public static app.progressions.IntProgression rangeTo(int from, int to) {
        return app.progressions.IntProgression.of(new kotlin.ranges.IntRange(from, to));
    }

    public static app.progressions.IntProgression step(w2.b_2 progression, int step) {
        return app.progressions.IntProgression.of(RangesKt.step(progression, step));
    }
}
