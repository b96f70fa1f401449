// Stand-in for androidx.compose.foundation BackgroundKt, BorderKt, ClickableKt and ScrollKt (R8-merged).
package o;

import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

public final class v_2 {
    public static c0.p_2 d(Modifier m, long color, Object shape) {
        return ModifierKt.mod(m, Mod.BACKGROUND, 0f, 0f, 0f, 0f, shape, null, color);
    }

    public static c0.p_2 c(Modifier m, long color) {
        return d(m, color, null);
    }

    public static c0.p_2 c(Modifier m, j0.k_2 brush) {
        return ModifierKt.mod(m, Mod.BACKGROUND, 0f, 0f, 0f, 0f, null, brush, 16L);
    }

    public static c0.p_2 e(Modifier m, float width, long color, Object shape) {
        return ModifierKt.mod(m, Mod.BORDER, width, 0f, 0f, 0f, shape, null, color);
    }

    /**
     * Keeps only onClick; mask, interactionSource and flag are dropped, where Compose's clickable
     * applies them.
     */
    public static c0.p_2 g(int mask, Modifier m, Object interactionSource, kotlin.jvm.functions.Function0 onClick, boolean flag) {
        return ModifierKt.mod(m, Mod.CLICK, 0f, 0f, 0f, 0f, onClick, null, 16L);
    }

    public static c0.p_2 m(Modifier m, Object state) {
        return ModifierKt.mod(m, Mod.SCROLL_V, 0f, 0f, 0f, 0f, state, null, 16L);
    }

    public static androidx.compose.foundation.ScrollState k(androidx.compose.runtime.Composer c) {
        Object s = c.L();
        if (s == O.l_2.a) {
            s = new androidx.compose.foundation.ScrollState();
            c.f0(s);
        }
        return (androidx.compose.foundation.ScrollState) s;
    }
}
