package app.onboarding;

import com.melmevel.wandwork.WandworkApp;

import A2.CoroutineScope;

import kotlin.Unit;

import h2.Continuation;

import j2.SuspendLambda;

import q2.Function2;

import kotlin.ResultKt;

/**
 * Coroutine body that runs the app services' fetchKeyInfo and returns whatever fetchKeyInfo() returns.
 */
public final class InitAppSuspend extends SuspendLambda implements Function2 {
    public final WandworkApp app;

    public InitAppSuspend(WandworkApp wandworkApp, Continuation continuation) {
        super(2, continuation);
        this.app = wandworkApp;
    }

    @Override // q2.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((InitAppSuspend) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // j2.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new InitAppSuspend(this.app, continuation);
    }

    @Override // j2.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed resumption value is rethrown before fetchKeyInfo starts.
        ResultKt.throwOnFailure(obj);
        return WandworkApp.services(this.app).fetchKeyInfo();
    }
}
