// Stand-in name for androidx.compose.ui.text.TextStyle.
package text;

public class TextStyleHolder extends androidx.compose.ui.text.TextStyle {
    public TextStyleHolder(long color, long fontSize, androidx.compose.ui.text.font.FontWeight weight, long lineHeight) {
        super(color, fontSize, weight, lineHeight, false);
    }
}
