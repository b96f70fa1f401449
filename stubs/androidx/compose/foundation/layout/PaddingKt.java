// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding(all), padding(horizontal, vertical)).
package androidx.compose.foundation.layout;

public final class PaddingKt {
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier m, float all) {
        return t.b_2.p(m, all);
    }

    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return t.b_2.q(m, horizontal, vertical);
    }
}
