// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography).
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyKt {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ProvidableCompositionLocal<Typography> getLocalTypography() {
        return (ProvidableCompositionLocal) L.r1_2.a;
    }
}
