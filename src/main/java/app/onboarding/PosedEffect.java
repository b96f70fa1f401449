package app.onboarding;

import android.content.Context;

import wand.store.WandStore;

/** The flick, name and wand steps' content: OnboardingScreen2 under the name SetupFlow uses. */
public final class PosedEffect extends OnboardingScreen2 {
    public PosedEffect(O.Z_2 wizardName, O.Z_2 step, WandStore store, Context context) {
        super(wizardName, step, store, context);
    }

    public PosedEffect(WandStore store, O.Z_2 step, Context context, O.Z_2 value, int variant) {
        super(store, step, context, value, variant);
    }
}
