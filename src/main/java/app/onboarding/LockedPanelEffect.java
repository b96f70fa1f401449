/*
 * One coroutine class serves three launched effects, chosen by kind. The fields first, second and
 * third hold that effect's arguments untyped, and invokeSuspend casts them to what each helper
 * takes. Kind 0 passes two states to pollClockLoop. Kind 1 passes a context and a state to
 * loadList. Any other kind passes two states and the app to creditSummary. Each invoke runs a
 * fresh copy from create, and label keeps the helper from being started twice when the coroutine
 * resumes.
 */
package app.onboarding;

import com.melmevel.wandwork.WandworkApp;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import kotlin.Unit;

import h2.Continuation;

import j2.SuspendLambda;

import q2.Function2;

import kotlin.ResultKt;

/**
 * The Parent Lock's launched effects, by kind: 0 ticks the lock-out clock, 1 lists the launchable
 * apps, 2 asks for the saved key's credit.
 */
public final class LockedPanelEffect extends SuspendLambda implements Function2 {
    /**
     * Every value other than 0 and 1 reaches the creditSummary branch, so its casts must match
     * whatever the caller stored.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public int label;

    public LockedPanelEffect(int kind, Object first, Object second, Object third, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // q2.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LockedPanelEffect) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // j2.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        // Only the default branch reads third; for the other kinds it is not used.
        return new LockedPanelEffect(this.kind, this.first, this.second, this.third, continuation);
    }

    @Override // j2.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        Object result;
        switch (this.kind) {
            case 0:
                result = PollClockLoopKt.pollClockLoop((MutableState) this.first, (MutableState) this.second, this);
                break;
            case 1:
                result = LoadListCoroutineKt.loadList((Context) this.first, (MutableState) this.second, this);
                break;
            default:
                result = CreditSummaryCoroutineKt.creditSummary((MutableState) this.first, (WandworkApp) this.second, (MutableState) this.third, this);
                break;
        }
        // A suspended helper hands back the suspension marker; otherwise the effect completes with
        // Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
