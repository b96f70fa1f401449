// Stand-in name for androidx.compose.ui.text.TextStyle (the R8 TextStyle$default constructor); c = platform style.
package M0;

public final class N_2 extends androidx.compose.ui.text.TextStyle {
    public x_2 c;

    public N_2(long color, long fontSize, Q0.k_2 fontWeight, long letterSpacing, int fontFamily, long lineHeight, int mask) {
        super(color, fontSize, fontWeight, lineHeight, false);
    }
}
