// Stand-in for androidx.compose.ui.ComposedModifierKt (c = materializeModifier; the stand-in's modifiers are already plain).
package c0;

public final class a_2 {
    public static latest.Modifier c(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return (latest.Modifier) modifier;
    }
}
