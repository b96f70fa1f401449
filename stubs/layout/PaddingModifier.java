// Stand-in name for androidx.compose.foundation.layout.SizeKt (fillFraction = fillMaxWidth).
package layout;

public final class PaddingModifier {
    public static latest.Modifier fillFraction(androidx.compose.ui.Modifier m, float fraction) {
        return t.h0_2.b(m, fraction);
    }
}
