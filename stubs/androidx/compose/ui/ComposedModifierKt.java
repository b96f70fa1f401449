// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize: the modifier as it is, nothing is composed).
package androidx.compose.ui;

public final class ComposedModifierKt {
    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return c0.a_2.c(composer, modifier);
    }
}
