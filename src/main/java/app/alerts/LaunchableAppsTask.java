/*
 * Coroutine body that returns the result of LaunchableAppLister.listLaunchableApps. The
 * two-argument invoke uses k to copy the task with the given continuation and runs the copy's body
 * with Unit. The no-argument invoke runs the body directly, with no coroutine machinery.
 */
package app.alerts;

import A2.CoroutineScope;
import app.graphics.AppUtils;
import kotlin.Unit;
import h2.Continuation;
import j2.SuspendLambda;
import q2.Function2;

public final class LaunchableAppsTask extends SuspendLambda implements Function2 {
    public final LaunchableAppLister lister;

    /**
     * Creates a task with no continuation, for direct calls through the no-argument invoke.
     */
    public LaunchableAppsTask(LaunchableAppLister lister) {
        this(lister, null);
    }

    public LaunchableAppsTask(LaunchableAppLister lister, Continuation continuation) {
        super(2, continuation);
        this.lister = lister;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LaunchableAppsTask) k((Continuation) object2, (CoroutineScope) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new LaunchableAppsTask(this.lister, continuation);
    }

    /** Runs the body at once, on the caller's thread. */
    public final java.util.List<app.spell.App> invoke() {
        return (java.util.List<app.spell.App>) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        return this.lister.listLaunchableApps();
    }
}
