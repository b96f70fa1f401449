// Stand-in for androidx.compose.ui.text.style.TextDecoration (a = mask).
package X0;

public final class l_2 {
    public final int a;

    public l_2(int a) {
        this.a = a;
    }
}
