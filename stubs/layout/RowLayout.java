// Stand-in name for androidx.compose.foundation.layout.ColumnKt (rememberRowState = columnMeasurePolicy).
package layout;

public final class RowLayout {
    public static RowLayoutState rememberRowState(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer c, int changed) {
        return t.r_2.a(arrangement, alignment, c, changed);
    }
}
