// Stand-in name for androidx.compose.foundation.selection.ToggleableKt (toggleable: a click hands the handler true).
package uilayout;

public final class ToggleModifiers {
    public static c0.p_2 toggleable(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1 onValueChange) {
        return androidx.compose.ui.ModifierKt.mod(m, androidx.compose.ui.Mod.TOGGLE, 0f, 0f, 0f, 0f, Boolean.FALSE, onValueChange, 16L);
    }
}
