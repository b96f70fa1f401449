// Stand-in name for kotlin.ranges.RangesKt.coerceIn(float, min, max).
package ranges;

public final class MathUtils {
    public static float multilerp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
