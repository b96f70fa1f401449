// Stand-in name for kotlinx.coroutines.internal.ScopeCoroutine: S = makeCompletingOnce, z = afterCompletion,
// h0 = afterCompletionUndispatched, c0 = one makeCompleting step (A2.z_2.e once completed, A2.z_2.d if already).
package F2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class r_2<T> extends ScopeCoroutine<T> {
    public r_2(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    public final Object S(Object proposed) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposed);
    }

    public final void z(Object state) {
        afterCompletion(state);
    }

    public final void h0() {
        afterCompletionUndispatched();
    }

    public final Object c0(Object state, Object proposed) {
        return makeCompleting$kotlinx_coroutines_core(proposed) ? A2.z_2.e : A2.z_2.d;
    }
}
