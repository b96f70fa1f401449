/*
 * Each constructor only forwards to the super constructor with the same parameter order. So the
 * first fixes branch 9, the last fixes branch 10 with onWake as state, and the middle two take the
 * caller's branch.
 */
package app.onboarding;

import android.content.Context;

import wand.store.WandStore;

/** The button rows of the Enchanting steps: StepActionRows under the name SetupFlow uses. */
public final class StepActions extends StepActionRows {
    public StepActions(O.Z_2 step, WandStore store, Context context) {
        super(step, store, context);
    }

    public StepActions(O.Z_2 step, WandStore store, Context context, int branch) {
        super(step, store, context, branch);
    }

    public StepActions(Context context, O.Z_2 step, WandStore store, int branch) {
        super(context, step, store, branch);
    }

    public StepActions(WandStore store, Context context, q2.a_2 onWake) {
        super(store, context, onWake);
    }
}
