/*
 * Four-argument callback that turns left, top, right and bottom edges into the position-and-size
 * form that ViewStructure expects.
 */
package app.autofill;

import android.view.ViewStructure;

/** Writes the given bounds into a view structure as position and size. */
public final class SetDimensionsFunction extends kotlin.jvm.internal.Lambda<Object> implements q2.g_2 {
    public final ViewStructure structure;

    public SetDimensionsFunction(ViewStructure structure) {
        super(4);
        this.structure = structure;
    }

    @Override
    public final Object f(Object left, Comparable top, Object right, Object bottom) {
        int leftValue = ((Number) left).intValue();
        int topValue = ((Number) top).intValue();
        int rightValue = ((Number) right).intValue();
        int bottomValue = ((Number) bottom).intValue();
        // Scroll offsets are fixed at 0 and each size is the difference between edges; for
        // example, bounds (10, 20, 110, 70) give width 100 and height 50.
        this.structure.setDimens(leftValue, topValue, 0, 0, rightValue - leftValue, bottomValue - topValue);
        return kotlin.Unit.INSTANCE;
    }
}
