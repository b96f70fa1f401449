package app.spellbook.ui;

import app.onboarding.SetupStep;

/**
 * Kind 3: the Enchanting progress bar's value, the share of steps reached so far.
 */
public final class ProgressProvider implements q2.a_2 {
    public final O.Z_2 step;
    public final int kind;

    public ProgressProvider(O.Z_2 step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return (((SetupStep) this.step.getValue()).ordinal() + 1) / (float) SetupStep.entries.size();
    }
}
