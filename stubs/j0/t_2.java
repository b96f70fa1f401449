// Stand-in for androidx.compose.ui.graphics Outline and the static ColorKt/OutlineKt helpers (d = Color(argb), v = toArgb, k = drawOutline), R8-merged.
package j0;

public class t_2 {
    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.packArgb(argb);
    }

    public static long d(int argb) {
        return d(argb & 0xffffffffL);
    }

    public static void k(l0.d_2 scope, t_2 outline, long color) {
        scope.getCanvas().drawRect(0f, 0f, scope.getWidth(), scope.getHeight(), l0.d_2.paint(color, null));
    }

    public static int v(long color) {
        return androidx.compose.ui.graphics.ColorKt.argbOf(color);
    }
}
