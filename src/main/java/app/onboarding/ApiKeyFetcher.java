/*
 * Runs one key request in two steps: k makes a copy bound to the given continuation, and o reads
 * the current key from keyState and executes a KeyRequest built with the app's HTTP client,
 * returning that call's result. h joins the two steps and passes Unit to o.
 */
package app.onboarding;

import app.keys.KeyRequest;

import com.melmevel.wandwork.WandworkApp;

public final class ApiKeyFetcher extends j2.i_2 implements q2.e_2<Object, Object, Object> {
    public final WandworkApp app;
    public final O.Z_2 keyState;

    public ApiKeyFetcher(WandworkApp app, O.Z_2 keyState, h2.c_2 continuation) {
        super(2, continuation);
        this.app = app;
        this.keyState = keyState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        A2.w_2 scope = (A2.w_2) obj;
        return ((ApiKeyFetcher) k((h2.c_2) obj2, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final h2.c_2 k(h2.c_2 continuation, Object obj) {
        return new ApiKeyFetcher(this.app, this.keyState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        t2.a_2.W(obj);
        String value = (String) this.keyState.getValue();
        WandworkApp app = this.app;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "key");
        // The key is read only when o runs, not when the fetcher is built, so each run uses
        // whatever keyState holds at that moment.
        return new KeyRequest((J2.q_2) app.httpClient.getValue(), value).execute();
    }
}
