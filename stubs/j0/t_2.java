// Stand-in for androidx.compose.ui.graphics ColorKt (d = Color(argb), v = toArgb) and Outline (R8-merged).
package j0;

public class t_2 {
    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static int v(long color) {
        return androidx.compose.ui.graphics.ColorKt.toArgb(color);
    }
}
