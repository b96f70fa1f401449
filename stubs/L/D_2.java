// Stand-in for androidx.compose.material3.CheckboxKt (a = Checkbox).
package L;

public final class D_2 {
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, boolean flag, y_2 colors, androidx.compose.runtime.Composer c,
            int changed) {
        // Colours go unused here, unlike material3's Checkbox.
        androidx.compose.ui.node.Ui.toggle(c, androidx.compose.ui.node.LayoutNode.CHECK, checked, onCheckedChange, null);
    }
}
