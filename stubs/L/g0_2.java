// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (a = OutlinedTextField; field a = its minimum height).
package L;

public final class g0_2 {
    public static final float a = 56f;

    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean flag, Object textStyle,
            Object label, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, androidx.compose.runtime.Composer c, int changed, int changed1, int defaults) {
        // Text style, keyboard options, line limits and shape are ignored here, unlike material3.
        androidx.compose.ui.node.Ui.field(c, value, onValueChange, modifier, label, visualTransformation instanceof R0.q_2, singleLine);
    }
}
