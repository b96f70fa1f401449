// Stand-in name for androidx.compose.ui.ComposedModifierKt.
package ui;

public final class ModifierLocals {
    public static c0.p_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (c0.p_2) modifier;
    }
}
