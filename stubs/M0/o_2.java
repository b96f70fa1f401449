// Stand-in for androidx.compose.ui.text.MultiParagraph (h = paragraph infos).
package M0;

public final class o_2 {
    public final java.util.ArrayList<q_2> h = new java.util.ArrayList<>();
}
