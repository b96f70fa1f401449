// Stand-in for androidx.compose.ui.text.EmojiSupportMatch boxed (a).
package M0;

public final class j_2 {
    public final int a;

    public j_2(int a) {
        this.a = a;
    }
}
