package app.state;

import app.onboarding.SetupStep;

/**
 * Initial value for rememberSaveable. Kind 20: the Enchanting step state, on the first step.
 */
public final class StateInitializer implements q2.a_2 {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return O.j_2.s(SetupStep.entries.get(0));
    }
}
