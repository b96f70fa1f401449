// Stand-in for androidx.compose.foundation.layout.RowKt (a = rowMeasurePolicy).
package t;

public final class c0_2 {
    /**
     * Ignores composer and changed; Compose remembers the policy instead.
     */
    public static d0_2 a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer c, int changed) {
        return new d0_2(arrangement.getSpacing(), alignment.getGravity());
    }
}
