// Stand-in for androidx.compose.foundation.layout.RowKt (a = rowMeasurePolicy).
package t;

public final class c0_2 {
    public static layout.RowMeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer c, int changed) {
        return new layout.RowMeasurePolicy(arrangement.getSpacing(), alignment.getGravity());
    }
}
