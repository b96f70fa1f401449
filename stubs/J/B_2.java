// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment (d None, e Word, f Paragraph).
package J;

public interface B_2 {
    B_2 d = new B_2() {};
    B_2 e = new B_2() {};
    B_2 f = new B_2() {};
}
