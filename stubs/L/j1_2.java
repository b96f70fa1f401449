// Stand-in for androidx.compose.material3.TextKt (b = Text with its R8 argument list).
package L;

import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextAlign;

public final class j1_2 {
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, FontStyle fontStyle, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer c, int changed, int changed1, int defaults) {
        // Letter spacing, line height, overflow, soft wrap and minLines are dropped here, unlike
        // material3's Text.
        androidx.compose.ui.node.Ui.text(c, text, modifier, color, fontSize, fontStyle != null && fontStyle.value == 1,
                textAlign == null ? 0 : textAlign.value, maxLines, style);
    }
}
