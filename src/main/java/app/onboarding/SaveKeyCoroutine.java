/*
 * Runs saveKey once as a suspendable body, using the context, form states and onSaved callback
 * captured at construction. invoke makes a fresh copy through create, bound to the given
 * continuation, and starts it with Unit. label records whether the call has already happened.
 */
package app.onboarding;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import h2.Continuation;

import j2.SuspendLambda;

import q2.Function2;

import kotlin.ResultKt;

/**
 * Coroutine body of the key form's "Check" button: saveKey (SaveKeyCoroutine.kt) with the form's
 * states.
 */
public final class SaveKeyCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final MutableState key;
    public final MutableState loading;
    public final q2.Function0 onSaved;
    public final MutableState error;
    public final MutableState keyValid;
    public int label;

    public SaveKeyCoroutine(Context context, MutableState key, MutableState loading, q2.Function0 onSaved, MutableState error, MutableState keyValid,
            Continuation continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.context = context;
        this.key = key;
        this.loading = loading;
        this.onSaved = onSaved;
        this.error = error;
        this.keyValid = keyValid;
    }

    @Override // q2.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the continuation, and create ignores the first.
        return ((SaveKeyCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // j2.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveKeyCoroutine(this.context, this.key, this.loading, this.onSaved, this.error, this.keyValid, continuation);
    }

    @Override // j2.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A nonzero label means saveKey already ran, so a resume just finishes with Unit.
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        Object result = SaveKeyCoroutineKt.saveKey(this.context, this.key, this.loading, this.onSaved, this.error, this.keyValid, this);
        // When saveKey suspends, the COROUTINE_SUSPENDED marker is passed up; any other result
        // ends the body with Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
