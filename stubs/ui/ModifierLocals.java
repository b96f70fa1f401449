// Stand-in name for androidx.compose.ui.ComposedModifierKt.
package ui;

public final class ModifierLocals {
    public static latest.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (latest.Modifier) modifier;
    }
}
