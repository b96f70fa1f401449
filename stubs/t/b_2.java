// Stand-in for androidx.compose.foundation.layout PaddingKt, WindowInsetsPaddingKt and SpacerKt (R8-merged).
package t;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

public final class b_2 {
    public static c0.p_2 p(Modifier m, float all) {
        return ModifierKt.mod(m, androidx.compose.ui.Mod.PADDING, all, all, all, all, null, null, 16L);
    }

    /**
     * The default mask is ignored; both given values always apply.
     */
    public static c0.p_2 r(Modifier m, float horizontal, float vertical, int mask) {
        return q(m, horizontal, vertical);
    }

    public static c0.p_2 q(Modifier m, float horizontal, float vertical) {
        return ModifierKt.mod(m, androidx.compose.ui.Mod.PADDING, horizontal, vertical, horizontal, vertical, null, null, 16L);
    }

    public static c0.p_2 t(Modifier m) {
        return (c0.p_2) m;
    }

    public static c0.p_2 g(Modifier m) {
        return (c0.p_2) m;
    }

    public static void e(androidx.compose.runtime.Composer c, Modifier m) {
        androidx.compose.ui.node.Ui.leaf(c, androidx.compose.ui.node.LayoutNode.SPACER, m, null);
    }
}
