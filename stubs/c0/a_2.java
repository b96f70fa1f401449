// Stand-in for androidx.compose.ui.ComposedModifierKt (c = materializeModifier; the stand-in's modifiers are already plain).
package c0;

public final class a_2 {
    public static p_2 c(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (p_2) modifier;
    }
}
