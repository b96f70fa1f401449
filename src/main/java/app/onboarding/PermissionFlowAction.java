package app.onboarding;

import android.content.Context;

import wand.store.WandStore;

/**
 * Runs the skip-completed-steps pass on the shared state. The branch decides whether the Boolean
 * argument gates it.
 */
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
        int selector = this.branch;
        Boolean value = (Boolean) obj;
        // Branch 0 acts only on true. Every other branch value runs the pass whatever the argument
        // is. In all branches a null argument throws NullPointerException on unboxing.
        switch (selector) {
            case 0:
                if (value) {
                    WandStore store = this.store;
                    Context context = this.context;
                    SetupStepsKt.skipCompletedSteps(this.state, store, context);
                }
                return d2.m_2.a;
            case 1:
                // The result is discarded. The call only unboxes, so a null argument still fails
                // here.
                value.booleanValue();
                WandStore store2 = this.store;
                Context context2 = this.context;
                SetupStepsKt.skipCompletedSteps(this.state, store2, context2);
                return d2.m_2.a;
            case 2:
                value.booleanValue();
                WandStore store3 = this.store;
                Context context3 = this.context;
                SetupStepsKt.skipCompletedSteps(this.state, store3, context3);
                return d2.m_2.a;
            default:
                // the tile result: added is kept, so the step stays skipped
                if (value.booleanValue()) {
                    this.store.prefs.edit().putBoolean("tile_added", true).apply();
                }
                WandStore store4 = this.store;
                Context context4 = this.context;
                SetupStepsKt.skipCompletedSteps(this.state, store4, context4);
                return d2.m_2.a;
        }
    }
}
