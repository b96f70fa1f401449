// Stand-in name for kotlinx.coroutines.android.HandlerContext (final), holding the real one; f is its handler.
package B2;

import android.os.Handler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;

/**
 * Unlike HandlerContext, implements no Delay, so delays fall to the library default.
 */
public final class f_2 extends MainCoroutineDispatcher {
    public final Handler f;
    private final HandlerContext context;

    public f_2(Handler handler) {
        f = handler;
        context = new HandlerContext(handler, null);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return context.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext c) {
        return context.isDispatchNeeded(c);
    }

    @Override
    public void dispatch(CoroutineContext c, Runnable block) {
        context.dispatch(c, block);
    }
}
