/*
 * Renders the action area under one Enchanting step, where a branch number picks which buttons
 * appear. Each button gets a callback object built from the store, the context and a shared state
 * holder. A callback is reused from L() on later compositions unless an input it captures reports
 * a change or L() returns the empty marker; in that case a new one is built and passed to f0. Most
 * branches pair a main button or card with a Skip link, both backed by PermissionCheck with
 * different selectors. Branch 9 wraps PIN entry, and the default branch wakes the wand.
 */
package app.onboarding;

import L.j1_2;

import android.content.Context;


import app.spark.drawing.WandworkUtils;

import app.support.WandUtils;

import wand.store.WandStore;


public class StepActionRows implements q2.e_2 {
    /**
     * Selects the case in h: values 0 to 9 have their own cases, and anything else falls to the
     * wake-the-wand default.
     */
    public final int branch;
    public final WandStore store;
    /**
     * Typed Object because it holds either an O.Z_2, which branches 0 to 9 cast it to, or the
     * q2.a_2 from the onWake constructor, which the default branch casts it to; the constructor
     * used must match the branch.
     */
    public final Object state;
    public final Context context;

    /**
     * Fixes branch 9, the PinSetup case, with state as an O.Z_2.
     */
    public StepActionRows(O.Z_2 mutableState, WandStore wandStore, Context context) {
        this.branch = 9;
        this.store = wandStore;
        this.state = mutableState;
        this.context = context;
    }

    /**
     * Takes any branch and stores an O.Z_2 in state, so it suits branches 0 to 9.
     */
    public StepActionRows(O.Z_2 mutableState, WandStore wandStore, Context context, int branch) {
        this.branch = branch;
        this.state = mutableState;
        this.store = wandStore;
        this.context = context;
    }

    /**
     * The only constructor that stores a q2.a_2 in state; it fixes branch 10, which h handles in
     * its default case.
     */
    public StepActionRows(WandStore wandStore, Context context, q2.a_2 onWake) {
        this.branch = 10;
        this.store = wandStore;
        this.context = context;
        this.state = onWake;
    }

    /**
     * Holds the same fields as the four-argument constructor above; the two differ only in
     * parameter order.
     */
    public StepActionRows(Context context, O.Z_2 mutableState, WandStore wandStore, int branch) {
        this.branch = branch;
        this.context = context;
        this.state = mutableState;
        this.store = wandStore;
    }

    /**
     * Every branch composes nothing but R() when the low two bits of the second argument equal 2
     * and A() is true. Each remembered block opens with W(key) and closes with q(false) after the
     * read and possible store, so those calls must stay paired when a block is added or moved.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.branch) {
            // Case 0: the settings button's SettingsLauncher (selector 0) captures only the
            // context, so only a change to context rebuilds it. The Skip callback captures state,
            // store and context.
            case 0:
                O.r_2 composer = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    Context context = this.context;
                    composer.W(-964202557);
                    boolean changedInstance = composer.h(context);
                    Object rememberedValue = composer.L();
                    O.g_2 emptySlot = O.l_2.a;
                    Object obj3 = rememberedValue;
                    // A new callback is made when context reports a change or the slot holds
                    // emptySlot, as on the first composition; otherwise the earlier instance is
                    // reused, so the button keeps one callback across recompositions.
                    if (changedInstance || rememberedValue == emptySlot) {
                        Object settingsLauncher = new SettingsLauncher(this.context, 0);
                        composer.f0(settingsLauncher);
                        obj3 = settingsLauncher;
                    }
                    q2.a_2 callback = (q2.a_2) obj3;
                    composer.q(false);
                    Components.LabeledButton("Open the setting", null, false, callback, composer, 6, 6);
                    composer.W(-964197205);
                    // The three change checks are joined with | rather than ||, so f and h are
                    // each called every time, whatever the earlier ones return.
                    boolean changedInstance2 = composer.f(this.state) | composer.h(this.store) | composer.h(this.context);
                    Object rememberedValue2 = composer.L();
                    if (changedInstance2 || rememberedValue2 == emptySlot) {
                        // Each PermissionCheck built here carries its own selector number, and no
                        // number repeats across the cases of this file.
                        rememberedValue2 = new PermissionCheck(this.store, this.context, (O.Z_2) this.state, 5);
                        composer.f0(rememberedValue2);
                    }
                    composer.q(false);
                    Components.TextLinkButton("Skip", null, (q2.a_2) rememberedValue2, composer, 6, 2);
                }
                return kotlin.Unit.INSTANCE;
            // Case 1: WandUtils.GuardianCard takes the place of a settings button and gets a
            // PermissionCheck with selector 7. Skip uses selector 8, and both are keyed on state,
            // store and context.
            case 1:
                O.r_2 composer2 = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.A()) {
                    composer2.R();
                } else {
                    composer2.W(-964169429);
                    boolean changedInstance3 = composer2.f(this.state) | composer2.h(this.store) | composer2.h(this.context);
                    Object rememberedValue3 = composer2.L();
                    O.g_2 emptySlot2 = O.l_2.a;
                    Object obj4 = rememberedValue3;
                    if (changedInstance3 || rememberedValue3 == emptySlot2) {
                        Object permissionCheck = new PermissionCheck(this.store, this.context, (O.Z_2) this.state, 7);
                        composer2.f0(permissionCheck);
                        obj4 = permissionCheck;
                    }
                    q2.a_2 callback2 = (q2.a_2) obj4;
                    composer2.q(false);
                    WandUtils.GuardianCard(callback2, composer2, 0, 0);
                    composer2.W(-964167893);
                    boolean changedInstance4 = composer2.f(this.state) | composer2.h(this.store) | composer2.h(this.context);
                    Object rememberedValue4 = composer2.L();
                    if (changedInstance4 || rememberedValue4 == emptySlot2) {
                        rememberedValue4 = new PermissionCheck(this.store, this.context, (O.Z_2) this.state, 8);
                        composer2.f0(rememberedValue4);
                    }
                    composer2.q(false);
                    Components.TextLinkButton("Skip", null, (q2.a_2) rememberedValue4, composer2, 6, 2);
                }
                return kotlin.Unit.INSTANCE;
            // Case 2 follows case 0's layout with SettingsLauncher selector 1 and Skip selector 9.
            case 2:
                O.r_2 composer3 = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.A()) {
                    composer3.R();
                } else {
                    Context context3 = this.context;
                    composer3.W(-964153038);
                    boolean changedInstance5 = composer3.h(context3);
                    Object rememberedValue5 = composer3.L();
                    O.g_2 emptySlot3 = O.l_2.a;
                    Object obj5 = rememberedValue5;
                    if (changedInstance5 || rememberedValue5 == emptySlot3) {
                        Object settingsLauncher2 = new SettingsLauncher(this.context, 1);
                        composer3.f0(settingsLauncher2);
                        obj5 = settingsLauncher2;
                    }
                    q2.a_2 callback3 = (q2.a_2) obj5;
                    composer3.q(false);
                    Components.LabeledButton("Open the setting", null, false, callback3, composer3, 6, 6);
                    composer3.W(-964149205);
                    boolean changedInstance6 = composer3.f(this.state) | composer3.h(this.store) | composer3.h(this.context);
                    Object rememberedValue6 = composer3.L();
                    if (changedInstance6 || rememberedValue6 == emptySlot3) {
                        rememberedValue6 = new PermissionCheck(this.store, this.context, (O.Z_2) this.state, 9);
                        composer3.f0(rememberedValue6);
                    }
                    composer3.q(false);
                    Components.TextLinkButton("Skip", null, (q2.a_2) rememberedValue6, composer3, 6, 2);
                }
                return kotlin.Unit.INSTANCE;
            // Case 3 follows the same layout with SettingsLauncher selector 2 and Skip selector
            // 10.
            case 3:
                O.r_2 composer4 = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.A()) {
                    composer4.R();
                } else {
                    Context context5 = this.context;
                    composer4.W(-964133110);
                    boolean changedInstance7 = composer4.h(context5);
                    Object rememberedValue7 = composer4.L();
                    O.g_2 emptySlot4 = O.l_2.a;
                    Object obj6 = rememberedValue7;
                    if (changedInstance7 || rememberedValue7 == emptySlot4) {
                        Object settingsLauncher3 = new SettingsLauncher(this.context, 2);
                        composer4.f0(settingsLauncher3);
                        obj6 = settingsLauncher3;
                    }
                    q2.a_2 callback4 = (q2.a_2) obj6;
                    composer4.q(false);
                    Components.LabeledButton("Open the setting", null, false, callback4, composer4, 6, 6);
                    composer4.W(-964129525);
                    boolean changedInstance8 = composer4.f(this.state) | composer4.h(this.store) | composer4.h(this.context);
                    Object rememberedValue8 = composer4.L();
                    if (changedInstance8 || rememberedValue8 == emptySlot4) {
                        rememberedValue8 = new PermissionCheck(this.store, this.context, (O.Z_2) this.state, 10);
                        composer4.f0(rememberedValue8);
                    }
                    composer4.q(false);
                    Components.TextLinkButton("Skip", null, (q2.a_2) rememberedValue8, composer4, 6, 2);
                }
                return kotlin.Unit.INSTANCE;
            // Case 4: the main button's PermissionCheck is built with context before store, the
            // other constructor order, and selector 11; Skip uses selector 12.
            case 4:
                O.r_2 composer5 = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.A()) {
                    composer5.R();
                } else {
                    Context context7 = this.context;
                    composer5.W(-964118556);
                    boolean changedInstance9 = composer5.h(context7) | composer5.f(this.state) | composer5.h(this.store);
                    Object rememberedValue9 = composer5.L();
                    O.g_2 emptySlot5 = O.l_2.a;
                    Object obj7 = rememberedValue9;
                    if (changedInstance9 || rememberedValue9 == emptySlot5) {
                        Object permissionCheck2 = new PermissionCheck(this.context, this.store, (O.Z_2) this.state, 11);
                        composer5.f0(permissionCheck2);
                        obj7 = permissionCheck2;
                    }
                    q2.a_2 callback5 = (q2.a_2) obj7;
                    composer5.q(false);
                    Components.LabeledButton("Add the spell tile", null, false, callback5, composer5, 6, 6);
                    composer5.W(-964116277);
                    boolean changedInstance10 = composer5.f(this.state) | composer5.h(this.store) | composer5.h(this.context);
                    Object rememberedValue10 = composer5.L();
                    if (changedInstance10 || rememberedValue10 == emptySlot5) {
                        rememberedValue10 = new PermissionCheck(this.store, this.context, (O.Z_2) this.state, 12);
                        composer5.f0(rememberedValue10);
                    }
                    composer5.q(false);
                    Components.TextLinkButton("Skip", null, (q2.a_2) rememberedValue10, composer5, 6, 2);
                }
                return kotlin.Unit.INSTANCE;
            // Case 5: the main PermissionCheck (selector 13) is also keyed on t.u_2.a, so a change
            // reported for that value rebuilds it along with changes to context, state or store.
            // Skip uses selector 14.
            case 5:
                O.r_2 composer6 = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.A()) {
                    composer6.R();
                } else {
                    Context context9 = this.context;
                    composer6.W(-964101274);
                    boolean changedInstance11 = composer6.f(t.u_2.a) | composer6.h(context9);
                    O.Z_2 mutableState = (O.Z_2) this.state;
                    boolean changedInstance12 = composer6.f(mutableState) | composer6.h(this.store);
                    Object rememberedValue11 = composer6.L();
                    O.g_2 emptySlot6 = O.l_2.a;
                    Object obj8 = rememberedValue11;
                    if (changedInstance11 || changedInstance12 || rememberedValue11 == emptySlot6) {
                        Object permissionCheck3 = new PermissionCheck(this.context, this.store, (O.Z_2) this.state, 13);
                        composer6.f0(permissionCheck3);
                        obj8 = permissionCheck3;
                    }
                    q2.a_2 callback6 = (q2.a_2) obj8;
                    composer6.q(false);
                    Components.LabeledButton("Open the setting", null, false, callback6, composer6, 6, 6);
                    composer6.W(-964093845);
                    boolean changedInstance13 = composer6.f(this.state) | composer6.h(this.store) | composer6.h(this.context);
                    Object rememberedValue12 = composer6.L();
                    if (changedInstance13 || rememberedValue12 == emptySlot6) {
                        rememberedValue12 = new PermissionCheck(this.store, this.context, (O.Z_2) this.state, 14);
                        composer6.f0(rememberedValue12);
                    }
                    composer6.q(false);
                    Components.TextLinkButton("Skip", null, (q2.a_2) rememberedValue12, composer6, 6, 2);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                O.r_2 composer7 = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.A()) {
                    composer7.R();
                } else {
                    composer7.W(-964085653);
                    boolean changedInstance14 = composer7.f(this.state) | composer7.h(this.store) | composer7.h(this.context);
                    Object rememberedValue13 = composer7.L();
                    if (changedInstance14 || rememberedValue13 == O.l_2.a) {
                        rememberedValue13 = new PermissionCheck(this.store, this.context, (O.Z_2) this.state, 16);
                        composer7.f0(rememberedValue13);
                    }
                    composer7.q(false);
                    Components.LabeledButton("I'm the Wizard!", null, false, (q2.a_2) rememberedValue13, composer7, 6, 6);
                }
                return kotlin.Unit.INSTANCE;
            // Case 7 shows a single "Begin" button backed by selector 15, with no Skip link.
            case 7:
                O.r_2 composer8 = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.A()) {
                    composer8.R();
                } else {
                    composer8.W(-964300629);
                    boolean changedInstance15 = composer8.f(this.state) | composer8.h(this.store) | composer8.h(this.context);
                    Object rememberedValue14 = composer8.L();
                    if (changedInstance15 || rememberedValue14 == O.l_2.a) {
                        rememberedValue14 = new PermissionCheck(this.store, this.context, (O.Z_2) this.state, 15);
                        composer8.f0(rememberedValue14);
                    }
                    composer8.q(false);
                    Components.LabeledButton("Begin", null, false, (q2.a_2) rememberedValue14, composer8, 6, 6);
                }
                return kotlin.Unit.INSTANCE;
            // Case 8: WandUtils.ApiKeyEntry receives the selector 20 callback.
            case 8:
                O.r_2 composer9 = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.A()) {
                    composer9.R();
                } else {
                    composer9.W(-964293269);
                    boolean changedInstance16 = composer9.f(this.state) | composer9.h(this.store) | composer9.h(this.context);
                    Object rememberedValue15 = composer9.L();
                    if (changedInstance16 || rememberedValue15 == O.l_2.a) {
                        rememberedValue15 = new PermissionCheck(this.store, this.context, (O.Z_2) this.state, 20);
                        composer9.f0(rememberedValue15);
                    }
                    composer9.q(false);
                    WandUtils.ApiKeyEntry((q2.a_2) rememberedValue15, composer9, 0);
                    // The Skip link (selector 21) is composed only when
                    // WandworkUtils.isVoiceAvailable returns true for the context; otherwise only
                    // the ApiKeyEntry callback remains. The check reruns on each composition, and
                    // the block keyed -964289813 is entered only when it passes.
                    if (WandworkUtils.isVoiceAvailable(this.context)) {
                        composer9.W(-964289813);
                        boolean changedInstance17 = composer9.f(this.state) | composer9.h(this.store) | composer9.h(this.context);
                        Object rememberedValue16 = composer9.L();
                        if (changedInstance17 || rememberedValue16 == O.l_2.a) {
                            rememberedValue16 = new PermissionCheck(this.store, this.context, (O.Z_2) this.state, 21);
                            composer9.f0(rememberedValue16);
                        }
                        composer9.q(false);
                        Components.TextLinkButton("Skip: use the phone's own ears", null, (q2.a_2) rememberedValue16, composer9, 6, 2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Case 9 wraps SetupStepsKt.PinSetup and shows an error line beneath it while a local
            // flag is set.
            case 9:
                O.r_2 composer10 = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.A()) {
                    composer10.R();
                } else {
                    composer10.W(-964274365);
                    Object rememberedValue17 = composer10.L();
                    Object obj9 = rememberedValue17;
                    // The flag is created once with Boolean.FALSE and has no change keys, so it
                    // persists when store, state or context change, while the StateUpdater built
                    // below is rebuilt on those changes.
                    if (rememberedValue17 == O.l_2.a) {
                        Object initialState = O.j_2.s(Boolean.FALSE);
                        composer10.f0(initialState);
                        obj9 = initialState;
                    }
                    O.Z_2 mutableState2 = (O.Z_2) obj9;
                    composer10.q(false);
                    composer10.W(-964272004);
                    WandStore wandStore = this.store;
                    O.Z_2 mutableState3 = (O.Z_2) this.state;
                    boolean changedInstance18 = composer10.h(wandStore) | composer10.f(mutableState3);
                    boolean changedInstance19 = composer10.h(this.context) | changedInstance18;
                    Object rememberedValue18 = composer10.L();
                    Object obj10 = rememberedValue18;
                    if (changedInstance19 || rememberedValue18 == O.l_2.a) {
                        // StateUpdater receives both the shared state and the local flag with
                        // selector 0; nothing else in this file writes the flag.
                        Object stateUpdater = new StateUpdater(this.store, this.context, (O.Z_2) this.state, mutableState2, 0);
                        composer10.f0(stateUpdater);
                        obj10 = stateUpdater;
                    }
                    q2.c_2 onPinSaved = (q2.c_2) obj10;
                    composer10.q(false);
                    SetupStepsKt.PinSetup(onPinSaved, composer10, 0);
                    // Reads the flag on every composition; while it holds true, the message is
                    // drawn in EnchantingColors.errorColor.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        j1_2.b("This phone couldn't save the PIN securely. Restart the phone and try again.", null, EnchantingColors.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262138);
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Default: reached by branch 10 from the onWake constructor and by any other value
            // outside 0 to 9; shows one "Wake the wand" button.
            default:
                O.r_2 composer11 = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.A()) {
                    composer11.R();
                } else {
                    WandStore wandStore2 = this.store;
                    Context context11 = this.context;
                    composer11.W(-964019253);
                    boolean changedInstance20 = composer11.h(wandStore2) | composer11.h(context11);
                    // The cast assumes state came from the onWake constructor; the callback is
                    // rebuilt when store, context or onWake reports a change.
                    q2.a_2 onWake = (q2.a_2) this.state;
                    boolean changedInstance21 = changedInstance20 | composer11.f(onWake);
                    Object rememberedValue19 = composer11.L();
                    if (changedInstance21 || rememberedValue19 == O.l_2.a) {
                        WandStore wandStore3 = this.store;
                        // Built on O.WakeWandAction with selector 3.
                        Object wakeCallback = new O.WakeWandAction(wandStore3, this.context, onWake, 3);
                        composer11.f0(wakeCallback);
                        rememberedValue19 = wakeCallback;
                    }
                    composer11.q(false);
                    Components.LabeledButton("Wake the wand", null, false, (q2.a_2) rememberedValue19, composer11, 6, 6);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
