/*
 * Keeps the changed flags of an onboarding screen call and, when invoked with a composer, runs
 * that screen again, chosen by kind.
 */
package M0;

import app.support.WandUtils;

/** Restart lambdas: kind 28 runs WandUtils.introScreen again, kind 29 permissionsScreen. */
public final class OnboardingScreenRestart implements q2.e_2 {
    public final int changed;
    public final int kind;

    public OnboardingScreenRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        // Only kind 28 runs introScreen. Every other kind, not just 29, runs permissionsScreen.
        if (this.kind == 28) {
            WandUtils.introScreen((O.r_2) composer, O.j_2.z(this.changed | 1));
        } else {
            WandUtils.permissionsScreen((O.r_2) composer, O.j_2.z(this.changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
