/*
 * Memoises a delegate measurer by remembering its last input size, layout direction, constraints
 * and result, and returns the stored value when a call repeats all three inputs.
 */
package app.spellbook.ui;

import measure.Measurer;

import overlay.MeasureFunction;

import androidx.compose.ui.unit.LayoutDirection;
import units.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import units.PackedValue;

// Reuses the last result while inputs, layout direction and constraints are unchanged.
public final class MeasureResultCache implements MeasureFunction {
    public PackedValue lastInputSize;
    public LayoutDirection lastLayoutDirection;
    public PackedValue lastConstraints;
    public MeasureResult lastResult;
    public final Measurer delegate;

    public MeasureResultCache(Measurer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long measure(MeasureScope scope, long inputSize, LayoutDirection layoutDir, long constraints) {
        // A hit needs all three inputs to match. For example, the same size and constraints with
        // the direction switched from left-to-right to right-to-left reruns the delegate, and the
        // null checks make the very first call miss.
        if (this.lastResult != null
                && this.lastInputSize != null
                && PackedValue.sameValue(this.lastInputSize.packed, inputSize)
                && this.lastLayoutDirection == layoutDir
                && this.lastConstraints != null
                && PackedValue.sameValue(this.lastConstraints.packed, constraints)) {
            return this.lastResult.value;
        }

        long result = this.delegate.measure(scope, inputSize, layoutDir, constraints);

        // Inputs are stored only after the delegate returns, so a throwing delegate leaves the
        // previous entry intact.
        this.lastInputSize = new PackedValue(inputSize);
        this.lastLayoutDirection = layoutDir;
        this.lastConstraints = new PackedValue(constraints);
        this.lastResult = new MeasureResult(result);
        return result;
    }
}
