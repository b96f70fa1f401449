// Stand-in for an R8-merged static bag: l = androidx.core's view parent, c = ContextCompat.checkSelfPermission,
// e/d = kotlin.ranges.RangesKt.coerceIn, t = kotlin's startCoroutineUninterceptedOrReturn.
package f1;

import android.content.Context;
import android.os.Process;
import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class a_2 {
    public static ViewParent l(View view) {
        return view.getParent();
    }

    /**
     * ContextCompat throws on a null permission, but this stub passes it on.
     */
    public static int c(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static float e(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double d(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    @SuppressWarnings("unchecked")
    public static Object t(Function2<Object, Object, Object> block, Object receiver, Object completion) {
        return block.invoke(receiver, completion);
    }
}
