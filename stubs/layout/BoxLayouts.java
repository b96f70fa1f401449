// Stand-in name for androidx.compose.foundation.layout.BoxKt.
package layout;

public final class BoxLayouts {
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return t.n_2.d(alignment, propagateMinConstraints);
    }
}
