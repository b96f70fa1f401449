// Stand-in for androidx.compose.foundation.layout.SizeKt (b fillMaxWidth, c height, field c fillMaxSize).
package t;

import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

public final class h0_2 {
    public static final c0.p_2 c = ModifierKt.mod(b(ui.ModifierCompanion.INSTANCE, 1f), Mod.FILL_H, 1f, 0f, 0f, 0f, null, null, 16L);

    public static c0.p_2 b(Modifier m, float fraction) {
        return ModifierKt.mod(m, Mod.FILL_W, fraction, 0f, 0f, 0f, null, null, 16L);
    }

    public static c0.p_2 h(float size) {
        return ModifierKt.mod(c(c0.m_2.a, size), Mod.WIDTH, size, 0f, 0f, 0f, null, null, 16L);
    }

    public static c0.p_2 c(Modifier m, float height) {
        return ModifierKt.mod(m, Mod.HEIGHT, height, 0f, 0f, 0f, null, null, 16L);
    }
}
