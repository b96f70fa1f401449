// Stand-in name for androidx.compose.foundation.layout.RowKt.
package layout;

public final class RowPolicies {
    public static androidx.compose.foundation.layout.RowMeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer c, int changed) {
        return t.c0_2.a(arrangement, alignment, c, changed);
    }
}
