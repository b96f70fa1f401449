// Stand-in for androidx.compose.material3.ButtonKt (b = Button, c = TextButton).
package L;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class q0_2 {
    public static void b(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, m_2 colors, Object elevation,
            Object border, Object padding, Object content, Composer c, int changed, int defaults) {
        androidx.compose.ui.node.Ui.button(c, onClick, modifier, enabled, enabled ? colors.a : colors.c, enabled ? colors.b : colors.d, content);
    }

    public static void c(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean flag, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer c, int changed) {
        // Always enabled with fixed colours here, ignoring its flag and colours, unlike
        // material3's TextButton.
        androidx.compose.ui.node.Ui.button(c, onClick, modifier, true, 16L, 16L, content);
    }
}
