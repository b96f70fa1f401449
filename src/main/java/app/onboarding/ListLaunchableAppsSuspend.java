/*
 * Coroutine body that ignores its scope and returns whatever LaunchableAppLister, built on the
 * held context, yields from listLaunchableApps.
 */
package app.onboarding;

import android.content.Context;

import app.alerts.LaunchableAppLister;

import A2.CoroutineScope;

import kotlin.Unit;

import h2.Continuation;

import j2.SuspendLambda;

import q2.Function2;

import kotlin.ResultKt;

public final class ListLaunchableAppsSuspend extends SuspendLambda implements Function2 {
    public final Context context;

    public ListLaunchableAppsSuspend(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override // q2.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke runs on a fresh copy made by create, which keeps only the context and the
        // new continuation; the scope argument is dropped.
        return ((ListLaunchableAppsSuspend) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // j2.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new ListLaunchableAppsSuspend(this.context, continuation);
    }

    @Override // j2.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here before any listing starts.
        ResultKt.throwOnFailure(obj);
        return new LaunchableAppLister(this.context).listLaunchableApps();
    }
}
