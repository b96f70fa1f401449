// Stand-in name for kotlinx.coroutines.internal.MainDispatcherLoader: a is the main dispatcher.
package F2;

import android.os.Handler;
import android.os.Looper;

public final class o_2 {
    public static final B2.f_2 a = new B2.f_2(new Handler(Looper.getMainLooper()));
}
