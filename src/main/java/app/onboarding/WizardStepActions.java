package app.onboarding;

import android.content.Context;

import wand.store.WandStore;

/** The flick, name and wand steps' content: WizardStepRows under the name SetupFlow uses. */
public final class WizardStepActions extends WizardStepRows {
    public WizardStepActions(O.Z_2 wizardName, O.Z_2 step, WandStore store, Context context) {
        super(wizardName, step, store, context);
    }

    public WizardStepActions(WandStore store, O.Z_2 step, Context context, O.Z_2 value, int variant) {
        super(store, step, context, value, variant);
    }
}
