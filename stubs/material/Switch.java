// Stand-in name for androidx.compose.material3.SwitchKt.
package material;

public final class Switch {
    public static void Switch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean flag,
            androidx.compose.material3.SwitchColors colors, androidx.compose.runtime.Composer c, int changed) {
        L.d1_2.a(checked, onCheckedChange, modifier, flag, colors, c, changed);
    }
}
