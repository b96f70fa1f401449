// Stand-in name for androidx.compose.ui.text.style.TextAlign.
package textstyle;

public final class FontFamilyValue extends X0.k_2 {
    public FontFamilyValue(int value) {
        super(value);
    }
}
