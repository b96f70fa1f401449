// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt (a = Path()).
package j0;

public final class h_2 {
    public static f_2 a() {
        return new f_2();
    }
}
