package app.onboarding;

import android.content.Context;

import wand.store.WandStore;

/** Permission and tile results of the Enchanting steps: PermissionFlowAction under another name. */
public final class StepResultCallback extends PermissionFlowAction {
    public StepResultCallback(WandStore store, Context context, O.Z_2 step, int branch) {
        super(store, context, step, branch);
    }
}
