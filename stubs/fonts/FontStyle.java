// Stand-in name for androidx.compose.ui.text.font.FontStyle.
package fonts;

public class FontStyle extends androidx.compose.ui.text.font.FontStyle {
    public FontStyle(int value) {
        super(value);
    }
}
