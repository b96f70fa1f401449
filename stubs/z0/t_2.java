// Stand-in for R8-merged ui.layout helpers (i = layoutId).
package z0;

public final class t_2 {
    /**
     * Always an empty rect, unlike Compose, which reads real coordinates.
     */
    public static androidx.compose.ui.geometry.Rect c(Object coordinates, boolean clip) {
        return new androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f);
    }

    public static c0.p_2 i(androidx.compose.ui.Modifier m, Object id) {
        return androidx.compose.ui.ModifierKt.mod(m, androidx.compose.ui.Mod.TAG, 0f, 0f, 0f, 0f, id, null, 16L);
    }
}
