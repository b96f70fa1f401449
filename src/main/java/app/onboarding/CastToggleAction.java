/*
 * Runs one of two actions chosen by which constructor built the instance. Branch 0 sets
 * castingState to true and hands a SaveKeyCoroutine, carrying the context, the three states and
 * onDone, to z_2.p along with the scope. Branch 1 calls cast() on the shared WandService instance
 * if it is casting, clears castingState, hands a ListenForSpell to z_2.p and stores the value
 * z_2.p returns in workingState.
 */
package app.onboarding;

import android.content.Context;

import com.melmevel.wandwork.wand.WandService;

import java.util.List;

import A2.CoroutineScope;
import A2.z_2;

import O.MutableState;
import O.f0_2;

import q2.Function0;

import kotlin.Unit;

public final class CastToggleAction implements Function0 {
    /**
     * 0 when built by the first constructor and 1 by the second; invoke treats any value other
     * than 0 as branch 1.
     */
    public final int branch;
    public final CoroutineScope scope;
    public final MutableState castingState;
    public final Context context;
    public final MutableState serviceState;
    public final MutableState workingState;
    /**
     * items and onDone are typed Object because their types differ by branch: a MutableState and a
     * Function0 for branch 0, a List and an f0_2 for branch 1; invoke casts them back to match.
     */
    public final Object items;
    public final Object onDone;

    public CastToggleAction(CoroutineScope scope, MutableState castingState, Context context, MutableState serviceState, Function0 onDone, MutableState workingState, MutableState items) {
        this.branch = 0;
        this.scope = scope;
        this.castingState = castingState;
        this.context = context;
        this.serviceState = serviceState;
        this.onDone = onDone;
        this.workingState = workingState;
        this.items = items;
    }

    public CastToggleAction(CoroutineScope scope, MutableState castingState, Context context, List items, f0_2 onDone, MutableState serviceState, MutableState workingState) {
        this.branch = 1;
        this.scope = scope;
        this.castingState = castingState;
        this.context = context;
        this.items = items;
        this.onDone = onDone;
        this.serviceState = serviceState;
        this.workingState = workingState;
    }

    @Override // q2.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // Set before the coroutine is built, so castingState is already true when z_2.p
                // receives it.
                this.castingState.setValue(Boolean.TRUE);
                SaveKeyCoroutine saveKeyCoroutine = new SaveKeyCoroutine(this.context, this.serviceState, this.castingState, (Function0) this.onDone, this.workingState, (MutableState) this.items, null);
                z_2.p(this.scope, null, saveKeyCoroutine, 3);
                return Unit.INSTANCE;
            default:
                WandService.Companion.getClass();
                WandService wandService = WandService.instance;
                if (wandService != null && wandService.getCasting()) {
                    wandService.cast();
                }
                this.castingState.setValue(null);
                ListenForSpell listenForSpell = new ListenForSpell(this.context, (List) this.items, (f0_2) this.onDone, this.serviceState, this.castingState, this.workingState, null);
                this.workingState.setValue(z_2.p(this.scope, null, listenForSpell, 3));
                return Unit.INSTANCE;
        }
    }
}
