// Stand-in for androidx.compose.ui.draw.DrawModifierKt (d = drawWithCache).
package g0;

public final class g_2 {
    public static c0.p_2 d(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1 onBuildDrawCache) {
        return androidx.compose.ui.ModifierKt.mod(m, androidx.compose.ui.Mod.DRAW, 1f, 0f, 0f, 0f, onBuildDrawCache, null, 16L);
    }
}
