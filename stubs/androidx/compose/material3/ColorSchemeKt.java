// Stand-in for androidx.compose.material3.ColorSchemeKt (LocalColorScheme).
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ProvidableCompositionLocal<ColorScheme> getLocalColorScheme() {
        return (ProvidableCompositionLocal) L.F_2.a;
    }
}
