// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner (a).
package c;

public final class h_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<b.C_2> a =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
