// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt (a = nativeCanvas).
package j0;

public final class b_2 {
    public static android.graphics.Canvas a(m_2 canvas) {
        return canvas.canvas;
    }
}
