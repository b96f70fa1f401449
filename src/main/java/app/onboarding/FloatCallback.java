/*
 * Sets a float state from a callback: invoking it unboxes the argument as a Float and writes it
 * into the held MutableFloatState, then returns Unit. Mode 0 and every other mode do the same
 * write, so mode does not change the result.
 */
package app.onboarding;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;

import q2.Function1;

public final class FloatCallback implements Function1 {
    public final int mode;
    public final MutableFloatState state;

    public FloatCallback(MutableFloatState floatState, int caseId) {
        this.mode = caseId;
        this.state = floatState;
    }

    @Override
    public final Object invoke(Object p1) {
        int caseId = this.mode;
        // An argument that isn't a Float fails this cast with a ClassCastException before any
        // state is written.
        float f = ((Float) p1).floatValue();
        switch (caseId) {
            case 0:
                this.state.setValue(f);
                return Unit.INSTANCE;
            default:
                this.state.setValue(f);
                return Unit.INSTANCE;
        }
    }
}
