// Stand-in name for androidx.compose.material3.TextKt.
package material;

public final class TextComposable {
    /**
     * Unlike material3's Text, takes no fontWeight, fontFamily, textDecoration or onTextLayout.
     */
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle,
            long letterSpacing, androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer c, int changed, int changed1, int defaults) {
        L.j1_2.b(text, modifier, color, fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, c,
                changed, changed1, defaults);
    }
}
