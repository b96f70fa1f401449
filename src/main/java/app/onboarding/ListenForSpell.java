/*
 * Runs the Practice screen's listen step as a coroutine. invoke builds a fresh copy bound to the
 * given continuation through create, then runs it. invokeSuspend hands the context, the known
 * spells, the progress state and the three screen states to ListenForSpellKt.ListenForSpell, and
 * passes itself as the continuation. The label field makes sure that call is started only once, so
 * a resume ends with Unit.
 */
package app.onboarding;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;

import h2.Continuation;

import j2.SuspendLambda;

import q2.Function2;

import kotlin.ResultKt;

/**
 * Coroutine body of the Practice screen's "Listen": ListenForSpell (ListenForSpell.kt) with the
 * screen's states.
 */
public final class ListenForSpell extends SuspendLambda implements Function2 {
    public final Context context;
    public final List knownSpells;
    public final O.f0_2 progress;
    public final MutableState spell;
    public final MutableState result;
    public final MutableState listening;
    /**
     * 0 until the call is made, then 1. A resume that finds 1 returns Unit without calling again.
     */
    public int label;

    public ListenForSpell(Context context, List knownSpells, O.f0_2 progress, MutableState spell, MutableState result, MutableState listening,
            Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.knownSpells = knownSpells;
        this.progress = progress;
        this.spell = spell;
        this.result = result;
        this.listening = listening;
    }

    @Override // q2.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ListenForSpell) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // j2.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new ListenForSpell(this.context, this.knownSpells, this.progress, this.spell, this.result, this.listening, continuation);
    }

    @Override // j2.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        Object done = ListenForSpellKt.ListenForSpell(this.context, this.knownSpells, this.progress, this.spell, this.result, this.listening, this);
        // If the call suspends, the suspension marker is passed up so the caller waits. Otherwise
        // the coroutine finishes with Unit, and the call's own return value is dropped.
        return done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done : Unit.INSTANCE;
    }
}
