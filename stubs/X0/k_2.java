// Stand-in name for androidx.compose.ui.text.style.TextAlign.
package X0;

public class k_2 extends androidx.compose.ui.text.style.TextAlign {
    public k_2(int value) {
        super(value);
    }
}
