// Stand-in for androidx.compose.material3.SwitchKt (a = Switch).
package L;

public final class d1_2 {
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean flag,
            androidx.compose.material3.SwitchColors colors, androidx.compose.runtime.Composer c, int changed) {
        // Colours go unused here, unlike material3's Switch.
        androidx.compose.ui.node.Ui.toggle(c, androidx.compose.ui.node.LayoutNode.SWITCH, checked, onCheckedChange, modifier);
    }
}
