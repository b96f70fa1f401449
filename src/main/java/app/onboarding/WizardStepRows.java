/*
 * Draws the body of one onboarding step, chosen by variant: 0 is flick training with Next or Skip,
 * 1 is the name field with its confirm button, and any other value is the colour grid with This
 * one. h is the composable entry point: it receives the composer and change flags, caches each
 * click or change callback in the composer's remembered slot, and rebuilds a callback only when
 * one of its inputs reports a change. The store, context and two state fields are fixed at
 * construction and shared by every variant, but what each state holds depends on the variant.
 */
package app.onboarding;

import android.content.Context;

import app.spellbook.ui.TextChangeCallback;
import app.support.WandUtils;
import wand.store.WandColour;
import wand.store.WandStore;

public class WizardStepRows implements q2.e_2 {
    /**
     * Selects the branch in h: 0, 1, or anything else for the colour step.
     */
    public final int variant;

    /**
     * Holds a Boolean completion flag in variant 0, goes to SaveAction in variant 1, and holds the
     * chosen WandColour in the other variants.
     */
    public final O.Z_2 $completed$delegate;

    public final Context $context;

    /**
     * In variant 1 this is the name field's text; in the other variants it is only handed to
     * PermissionCheck.
     */
    public final O.Z_2 $firstName$delegate;

    public final WandStore $prefs;

    /**
     * Always builds variant 1, the name step; the argument order differs from the other
     * constructor, so check it when calling.
     */
    public WizardStepRows(O.Z_2 mutableState, O.Z_2 mutableState2, WandStore wandStore, Context context) {
        this.variant = 1;
        this.$firstName$delegate = mutableState;
        this.$prefs = wandStore;
        this.$completed$delegate = mutableState2;
        this.$context = context;
    }

    /**
     * Builds any variant, with the store as the first argument.
     */
    public WizardStepRows(WandStore wandStore, O.Z_2 mutableState, Context context, O.Z_2 mutableState2, int i) {
        this.variant = i;
        this.$prefs = wandStore;
        this.$firstName$delegate = mutableState;
        this.$context = context;
        this.$completed$delegate = mutableState2;
    }

    /**
     * Every branch returns Unit, with the composer in obj and the change flags in obj2. When the
     * flags' low two bits equal 2 (for example 6 & 3 = 2) and A() holds, only R() runs and nothing
     * is drawn.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                O.r_2 composer = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // Opens a group under a fixed key, and the q(false) after the remember block
                    // closes it; each open must stay paired with a close.
                    composer.W(-964073121);
                    WandStore wandStore = this.$prefs;
                    boolean changed = composer.h(wandStore);
                    Object rememberedValue = composer.L();
                    O.g_2 empty = O.l_2.a;
                    O.Z_2 mutableState = this.$completed$delegate;
                    // Reuses the cached SettingCallback unless the store reports a change or the
                    // slot still holds the empty marker, as it does on first composition; f0
                    // stores the new callback for later passes.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SettingCallback(wandStore, mutableState, 0);
                        composer.f0(rememberedValue);
                    }
                    q2.c_2 flickCallback = (q2.c_2) rememberedValue;
                    composer.q(false);
                    WandUtils.FlickTrainingScreen(flickCallback, composer, 0);
                    // The unboxing requires the state to hold a non-null Boolean in this variant.
                    boolean completed = (Boolean) mutableState.getValue();
                    Context context = this.$context;
                    O.Z_2 mutableState2 = this.$firstName$delegate;
                    // Each branch opens two groups and closes only the inner one; the q(false)
                    // after the if-else closes the outer one, so both branches must keep this
                    // shape.
                    if (completed) {
                        composer.W(-964068161);
                        composer.W(-964067541);
                        // The non-short-circuit | runs every check, even after an earlier one has
                        // reported a change.
                        boolean changed2 = composer.f(mutableState2) | composer.h(wandStore) | composer.h(context);
                        Object rememberedValue2 = composer.L();
                        if (changed2 || rememberedValue2 == empty) {
                            // Kind 17 drives Next once the flick is done, and kind 18 below drives
                            // Skip; both receive the same state, store and context.
                            rememberedValue2 = new PermissionCheck(wandStore, context, mutableState2, 17);
                            composer.f0(rememberedValue2);
                        }
                        q2.a_2 nextAction = (q2.a_2) rememberedValue2;
                        composer.q(false);
                        Components.LabeledButton("Next", null, false, nextAction, composer, 6, 6);
                    } else {
                        composer.W(-964067001);
                        composer.W(-964066133);
                        boolean changed3 = composer.f(mutableState2) | composer.h(wandStore) | composer.h(context);
                        Object rememberedValue3 = composer.L();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new PermissionCheck(wandStore, context, mutableState2, 18);
                            composer.f0(rememberedValue3);
                        }
                        q2.a_2 skipAction = (q2.a_2) rememberedValue3;
                        composer.q(false);
                        Components.TextLinkButton("Skip for now", null, skipAction, composer, 6, 2);
                    }
                    composer.q(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                O.r_2 composer = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    O.Z_2 mutableState = this.$firstName$delegate;
                    String str = (String) mutableState.getValue();
                    c0.p_2 modifier = t.h0_2.b(c0.m_2.a, 1.0F);
                    composer.W(-964054377);
                    boolean changed = composer.f(mutableState);
                    Object rememberedValue = composer.L();
                    O.g_2 empty = O.l_2.a;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new TextChangeCallback(mutableState, 5);
                        composer.f0(rememberedValue);
                    }
                    q2.c_2 textCallback = (q2.c_2) rememberedValue;
                    composer.q(false);
                    L.g0_2.a(str, textCallback, modifier, false, null, OnboardingLabels.nameField, null, null, null, true, 0, 0, null, null, composer,
                            1573248, 12582912, 8257464);
                    // z is false for an empty or whitespace-only name such as "  " and true for
                    // "x".
                    boolean z = !kotlin.text.StringsKt.isBlank((String) mutableState.getValue());
                    composer.W(-964045337);
                    WandStore wandStore = this.$prefs;
                    // SaveAction depends on four inputs, so a change in any one of them rebuilds
                    // it.
                    boolean changed2 = composer.h(wandStore) | composer.f(mutableState);
                    O.Z_2 mutableState2 = this.$completed$delegate;
                    boolean changed3 = changed2 | composer.f(mutableState2);
                    Context context = this.$context;
                    boolean changed4 = changed3 | composer.h(context);
                    Object rememberedValue2 = composer.L();
                    if (changed4 || rememberedValue2 == empty) {
                        rememberedValue2 = new SaveAction(mutableState, mutableState2, wandStore, context);
                        composer.f0(rememberedValue2);
                    }
                    q2.a_2 saveAction = (q2.a_2) rememberedValue2;
                    composer.q(false);
                    Components.LabeledButton("That's me", null, z, saveAction, composer, 6, 2);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                O.r_2 composer = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    O.Z_2 mutableState = this.$completed$delegate;
                    // In this variant the completed state holds the chosen colour, which
                    // ChoiceGrid receives as its current value.
                    WandColour wandColour = (WandColour) mutableState.getValue();
                    composer.W(-964033177);
                    WandStore wandStore = this.$prefs;
                    boolean changed = composer.h(wandStore);
                    Object rememberedValue = composer.L();
                    O.g_2 empty = O.l_2.a;
                    if (changed || rememberedValue == empty) {
                        // Uses kind 1 here and kind 0 in the flick step; in both steps the
                        // callback is keyed on the store alone.
                        rememberedValue = new SettingCallback(wandStore, mutableState, 1);
                        composer.f0(rememberedValue);
                    }
                    q2.c_2 colourCallback = (q2.c_2) rememberedValue;
                    composer.q(false);
                    WandUtils.ChoiceGrid(wandColour, colourCallback, composer, 0);
                    composer.W(-964030549);
                    O.Z_2 mutableState2 = this.$firstName$delegate;
                    boolean changed2 = composer.f(mutableState2) | composer.h(wandStore);
                    Context context = this.$context;
                    boolean changed3 = changed2 | composer.h(context);
                    Object rememberedValue2 = composer.L();
                    if (changed3 || rememberedValue2 == empty) {
                        // Kind 19 drives the colour step's confirm button.
                        rememberedValue2 = new PermissionCheck(wandStore, context, mutableState2, 19);
                        composer.f0(rememberedValue2);
                    }
                    q2.a_2 chooseAction = (q2.a_2) rememberedValue2;
                    composer.q(false);
                    Components.LabeledButton("This one", null, false, chooseAction, composer, 6, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
