/*
 * Adds or removes one app's appId in the apps set of the current AdvocaRules, depending on add,
 * then puts a new AdvocaRules with the same allowlist into the state and saves it through the
 * store.
 */
package app.onboarding;

import app.spell.AdvocaRules;
import app.spell.App;

import wand.store.WandStore;

import O.MutableState;

import e2.SetUtil;

import kotlin.Unit;

import q2.Function0;

import java.util.Set;

public final class SelectionUpdateAction implements Function0 {
    public final boolean add;
    public final App app;
    public final MutableState selection;
    public final WandStore store;

    public SelectionUpdateAction(boolean add, App app, MutableState mutableState, WandStore wandStore) {
        this.add = add;
        this.app = app;
        this.selection = mutableState;
        this.store = wandStore;
    }

    @Override // q2.Function0
    public final Object invoke() {
        MutableState mutableState = this.selection;
        AdvocaRules advocaRules = (AdvocaRules) mutableState.getValue();
        Set addToSet = this.add ? SetUtil.addToSet(((AdvocaRules) mutableState.getValue()).apps, this.app.appId) : SetUtil.removeFromSet(((AdvocaRules) mutableState.getValue()).apps, this.app.appId);
        AdvocaRules next = new AdvocaRules(addToSet, advocaRules.allowlist);
        // The state is updated before saveAllowlist is called, and both receive the same new
        // object.
        mutableState.setValue(next);
        this.store.saveAllowlist(next);
        return Unit.INSTANCE;
    }
}
