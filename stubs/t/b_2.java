// Stand-in for androidx.compose.foundation.layout PaddingKt, WindowInsetsPaddingKt and SpacerKt (R8-merged).
package t;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

public final class b_2 {
    public static latest.Modifier p(Modifier m, float all) {
        return ModifierKt.mod(m, androidx.compose.ui.Mod.PADDING, all, all, all, all, null, null, 16L);
    }

    public static latest.Modifier r(Modifier m, float horizontal, float vertical, int mask) {
        return q(m, horizontal, vertical);
    }

    public static latest.Modifier q(Modifier m, float horizontal, float vertical) {
        return ModifierKt.mod(m, androidx.compose.ui.Mod.PADDING, horizontal, vertical, horizontal, vertical, null, null, 16L);
    }

    public static latest.Modifier t(Modifier m) {
        return (latest.Modifier) m;
    }

    public static latest.Modifier g(Modifier m) {
        return (latest.Modifier) m;
    }

    public static void e(androidx.compose.runtime.Composer c, Modifier m) {
        androidx.compose.ui.node.Ui.leaf(c, androidx.compose.ui.node.LayoutNode.SPACER, m, null);
    }
}
