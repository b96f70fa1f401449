/*
 * Turns the boolean result of one setup step into a new run of SetupStepsKt.skipCompletedSteps
 * over the shared state, store and context, and the branch fixed at construction decides how the
 * boolean is used. Branch 0 runs it only on true, branches 1 and 2 run it on any non-null value,
 * and every other branch first saves a true result under the "tile_added" preference and then runs
 * it.
 */
package app.onboarding;

import android.content.Context;

import wand.store.WandStore;

public class PermissionFlowAction implements q2.c_2 {
    public final int branch;
    public final WandStore store;
    public final Context context;
    public final O.Z_2 state;

    public PermissionFlowAction(WandStore store, Context context, O.Z_2 state, int branch) {
        this.branch = branch;
        this.store = store;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object i(Object obj) {
        // The branch never changes after construction, so each instance always takes the same
        // case.
        int selector = this.branch;
        // The cast throws ClassCastException if obj is not a Boolean, and the unboxing in each
        // case throws NullPointerException if it is null.
        Boolean value = (Boolean) obj;
        switch (selector) {
            case 0:
                if (value) {
                    SetupStepsKt.skipCompletedSteps(this.state, this.store, this.context);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // The unboxed value is discarded, but the call still rejects a null result before
                // skipCompletedSteps runs.
                value.booleanValue();
                SetupStepsKt.skipCompletedSteps(this.state, this.store, this.context);
                return kotlin.Unit.INSTANCE;
            case 2:
                value.booleanValue();
                SetupStepsKt.skipCompletedSteps(this.state, this.store, this.context);
                return kotlin.Unit.INSTANCE;
            default:
                // the tile result: added is kept, so the step stays skipped
                if (value.booleanValue()) {
                    this.store.prefs.edit().putBoolean("tile_added", true).apply();
                }
                SetupStepsKt.skipCompletedSteps(this.state, this.store, this.context);
                return kotlin.Unit.INSTANCE;
        }
    }
}
