// Stand-in for androidx.compose.ui.text.ParagraphInfo (a = the paragraph: g paints it, b is its height).
package M0;

public final class q_2 {
    public Paragraph a;

    public interface Paragraph {
        void g(j0.m_2 canvas, j0.k_2 brush, float alpha, j0.F_2 shadow, X0.l_2 decoration, l0.e_2 style);

        float b();
    }
}
