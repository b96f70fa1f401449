package app.util;

import android.content.Context;
import android.os.Process;

import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

/** app.math.MathUtils plus the permission check and range the recognition side uses. */
public abstract class MathUtils extends app.math.MathUtils {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
