// Stand-in name for androidx.compose.ui.text.AnnotatedString (b = text).
package M0;

public final class g_2 extends androidx.compose.ui.text.AnnotatedString {
    public g_2(String text) {
        super(text);
    }
}
