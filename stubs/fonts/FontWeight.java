// Stand-in name for androidx.compose.ui.text.font.FontWeight.
package fonts;

public class FontWeight extends androidx.compose.ui.text.font.FontWeight {
    public FontWeight(int weight) {
        super(weight);
    }
}
