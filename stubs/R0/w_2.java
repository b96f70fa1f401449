// Stand-in name for androidx.compose.ui.text.input.TextFieldValue.
package R0;

public final class w_2 extends androidx.compose.ui.text.input.TextFieldValue {
    public w_2(String text) {
        super(text);
    }
}
