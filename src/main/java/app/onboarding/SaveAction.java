/*
 * Runs one of three zero-argument actions, chosen by the constructor used; the four Object fields
 * hold different types in each variant. Variant 0 saves the wizard name held in a state and then
 * advances setup through SetupStepsKt.skipCompletedSteps. Variant 1 saves an API key through the
 * app's WandStore and either calls the success callback or writes an error text into a state.
 * Variant 2 restarts an m.D_2 animation with new start and end values.
 */
package app.onboarding;

import O.a1_2;

import android.content.Context;

import app.graphics.AppUtils;
import wand.store.WandStore;

public final class SaveAction implements q2.a_2 {
    public final int variant;

    /**
     * Holds the WandStore in variant 0, the success callback in variant 1 and the start value in
     * variant 2.
     */
    public final Object $prefs;

    public final a1_2 $firstName$delegate;

    public final Object $context;

    public final Object $completed$delegate;

    public SaveAction(O.Z_2 firstName, O.Z_2 completed, WandStore wandStore, Context context) {
        this.variant = 0;
        this.$prefs = wandStore;
        this.$firstName$delegate = firstName;
        this.$context = context;
        this.$completed$delegate = completed;
    }

    public SaveAction(Context context, q2.a_2 onSaved, O.Z_2 keyState, O.Z_2 errorState) {
        this.variant = 1;
        this.$context = context;
        this.$prefs = onSaved;
        this.$firstName$delegate = keyState;
        this.$completed$delegate = errorState;
    }

    public SaveAction(Float startValue, m.D_2 animationState, Float endValue, m.C_2 converter) {
        this.variant = 2;
        this.$prefs = startValue;
        this.$firstName$delegate = animationState;
        this.$completed$delegate = endValue;
        this.$context = converter;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                String str = (String) ((O.Z_2) this.$firstName$delegate).getValue();
                WandStore wandStore = (WandStore) this.$prefs;
                wandStore.saveWizardName(str);
                Context context = (Context) this.$context;
                SetupStepsKt.skipCompletedSteps((O.Z_2) this.$completed$delegate, wandStore, context);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // saveApiKey reports its result as a boolean: only true reaches the callback, and
                // false leaves the key state as it is and shows the message instead.
                if (AppUtils.getWandworkApp((Context) this.$context).getWandStore().saveApiKey((String) ((O.Z_2) this.$firstName$delegate).getValue())) {
                    ((q2.a_2) this.$prefs).a();
                } else {
                    ((O.Z_2) this.$completed$delegate).setValue("This phone couldn't save the key securely");
                }
                return kotlin.Unit.INSTANCE;
            default: {
                m.D_2 animationState = (m.D_2) this.$firstName$delegate;
                Float currentStart = animationState.d;
                Float startValue = (Float) this.$prefs;
                boolean equals = startValue.equals(currentStart);
                Float endValue = (Float) this.$completed$delegate;
                // Nothing changes when both values already match: start 0 and end 1 against stored
                // 0 and 1 skip the block, while a new end of 2 rebuilds the animation.
                if (!equals || !endValue.equals(animationState.e)) {
                    animationState.d = startValue;
                    animationState.e = endValue;
                    m.C_2 converter = (m.C_2) this.$context;
                    animationState.g = new m.W_2(converter, m.d_2.j, startValue, endValue, null);
                    m.G_2 parent = animationState.k;
                    parent.b.setValue(Boolean.TRUE);
                    // Clearing h and setting i makes StateUpdater variant 3 treat this animation
                    // as unfinished and record a fresh start time for it on its next frame.
                    animationState.h = false;
                    animationState.i = true;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
