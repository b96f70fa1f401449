/*
 * Re-runs SetupStepsKt.PinSetup in mode 0, or WandUtils.FlickTrainingScreen in any other mode,
 * passing the stored q2.c_2 handler, the composer given to h and O.j_2.z(1).
 */
package app.onboarding;

import app.support.WandUtils;

public final class ShortcutWrapper implements q2.e_2 {

    public final int mode;
    public final q2.c_2 handler;

    /**
     * changed is not kept; only mode and handler reach h.
     */
    public ShortcutWrapper(int changed, int mode, q2.c_2 handler) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int mode = this.mode;
        O.r_2 composer = (O.r_2) composerArg;
        switch (mode) {
            case 0:
                SetupStepsKt.PinSetup(this.handler, composer, O.j_2.z(1));
                return kotlin.Unit.INSTANCE;
            default:
                WandUtils.FlickTrainingScreen(this.handler, composer, O.j_2.z(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
