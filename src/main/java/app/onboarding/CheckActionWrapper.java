/*
 * Re-runs one of five functions, chosen by mode, with the stored target and the composer passed to
 * h. target must be a q2.a_2 for modes 0 to 3 and a c0.p_2 for any other mode, or the cast in h
 * throws ClassCastException.
 */
package app.onboarding;

import app.support.WandUtils;

public final class CheckActionWrapper implements q2.e_2 {

    public final int mode;
    public final Object target;
    public final int arg;

    public CheckActionWrapper(Object target, int unused, int arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    public CheckActionWrapper(q2.a_2 callback, int arg, int mode) {
        this.mode = mode;
        this.target = callback;
        this.arg = arg;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int mode = this.mode;
        O.r_2 composer = (O.r_2) composerArg;
        switch (mode) {
            case 0:
                // In modes 0, 2 and 3, arg is ORed with 1 and becomes the O.j_2.z input; in mode 1
                // and the default branch, z gets 1 and arg is passed as a separate last argument.
                SetupStepsKt.ObserveResume((q2.a_2) this.target, composer, O.j_2.z(this.arg | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                WandUtils.GuardianCard((q2.a_2) this.target, composer, O.j_2.z(1), this.arg);
                return kotlin.Unit.INSTANCE;
            case 2:
                t2.a_2.f((q2.a_2) this.target, composer, O.j_2.z(this.arg | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                WandUtils.ApiKeyEntry((q2.a_2) this.target, composer, O.j_2.z(this.arg | 1));
                return kotlin.Unit.INSTANCE;
            default:
                y.c_2.b((c0.p_2) this.target, composer, O.j_2.z(1), this.arg);
                return kotlin.Unit.INSTANCE;
        }
    }
}
