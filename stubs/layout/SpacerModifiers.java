// Stand-in name for androidx.compose.foundation.layout.PaddingKt.
package layout;

public final class SpacerModifiers {
    public static latest.Modifier padAll(androidx.compose.ui.Modifier m, float all) {
        return t.b_2.p(m, all);
    }

    public static latest.Modifier padBetween(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return t.b_2.q(m, horizontal, vertical);
    }
}
