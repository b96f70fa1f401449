// Stand-in for androidx.compose.ui.text.input.SetComposingTextCommand (a text, b new cursor position).
package R0;

public final class u_2 implements g_2 {
    public final M0.g_2 a;
    public final int b;

    public u_2(M0.g_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
