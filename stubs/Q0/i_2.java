// Stand-in name for androidx.compose.ui.text.font.FontStyle (1 = Italic).
package Q0;

public final class i_2 extends androidx.compose.ui.text.font.FontStyle {
    public i_2(int value) {
        super(value);
    }
}
