// Stand-in name for androidx.compose.foundation BackgroundKt, BorderKt and ClickableKt.
package foundation;

public final class ComposeBox {
    public static c0.p_2 background(androidx.compose.ui.Modifier m, long color, Object shape) {
        return o.v_2.d(m, color, shape);
    }

    public static c0.p_2 border(androidx.compose.ui.Modifier m, float width, long color, Object shape) {
        return o.v_2.e(m, width, color, shape);
    }

    public static c0.p_2 clickable(int mask, androidx.compose.ui.Modifier m, Object interactionSource, kotlin.jvm.functions.Function0 onClick, boolean flag) {
        return o.v_2.g(mask, m, interactionSource, onClick, flag);
    }
}
