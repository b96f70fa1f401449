// Stand-in name for kotlinx.coroutines' BuildersKt.launch (p) and JobSupport's completion symbols d, e, f
// (only e is reachable upstream; d and f are own symbols F2.r_2.c0 answers with).
package A2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.Symbol;

public final class z_2 {
    public static final Object d = new Symbol("COMPLETING_ALREADY");
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;
    public static final Object f = new Symbol("COMPLETING_RETRY");

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job p(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
