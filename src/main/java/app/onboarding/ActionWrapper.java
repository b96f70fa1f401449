/*
 * Re-runs one of three functions with the stored onClick and the composer handed to h: mode 0
 * calls SetupStepsKt.SetupFlow, mode 1 calls t2.a_2.g, and any other mode calls t2.a_2.h.
 */
package app.onboarding;

public final class ActionWrapper implements q2.e_2 {

    public final int mode;
    public final q2.a_2 onClick;

    public ActionWrapper(q2.a_2 onClick, int changed, int mode) {
        this.mode = mode;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // changedArg is never read; each branch passes its own fixed value through O.j_2.z.
        int mode = this.mode;
        O.r_2 composer = (O.r_2) composerArg;
        switch (mode) {
            case 0:
                SetupStepsKt.SetupFlow(this.onClick, composer, O.j_2.z(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                t2.a_2.g(this.onClick, composer, O.j_2.z(7));
                return kotlin.Unit.INSTANCE;
            default:
                t2.a_2.h(this.onClick, composer, O.j_2.z(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
