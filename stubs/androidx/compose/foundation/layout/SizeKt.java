// Stand-in for androidx.compose.foundation.layout.SizeKt (fillMaxWidth).
package androidx.compose.foundation.layout;

public final class SizeKt {
    public static androidx.compose.ui.Modifier fillMaxWidth(androidx.compose.ui.Modifier m, float fraction) {
        return t.h0_2.b(m, fraction);
    }
}
