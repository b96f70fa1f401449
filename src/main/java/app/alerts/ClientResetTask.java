/*
 * Coroutine body that calls reset on an OpenRouterClient and ignores any Exception it throws, so a
 * failed reset never fails the coroutine. invoke uses k to build a fresh copy bound to the given
 * continuation, runs that copy's body with Unit and returns Unit.
 */
package app.alerts;

import A2.CoroutineScope;
import app.graphics.AppUtils;
import kotlin.Unit;
import h2.Continuation;
import j2.SuspendLambda;
import net.welvanex.OpenRouterClient;
import q2.Function2;

public final class ClientResetTask extends SuspendLambda implements Function2 {
    public final OpenRouterClient client;

    public ClientResetTask(OpenRouterClient openRouterClient, Continuation continuation) {
        super(2, continuation);
        this.client = openRouterClient;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The arguments arrive as the scope first and the continuation second, and k takes them in
        // the opposite order.
        ClientResetTask task = (ClientResetTask) k((Continuation) object2, (CoroutineScope) object);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new ClientResetTask(this.client, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        OpenRouterClient client = this.client;
        try {
            client.reset();
        } catch (Exception e) {
            // a failed reset is ignored
        }
        return Unit.INSTANCE;
    }
}
