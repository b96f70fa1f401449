// Stand-in for androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy).
package t;

public final class r_2 {
    /**
     * Ignores composer and changed; Compose remembers the policy instead.
     */
    public static t_2 a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer c, int changed) {
        return new t_2(arrangement.getSpacing(), alignment.getGravity());
    }
}
