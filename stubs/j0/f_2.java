// Stand-in for androidx.compose.ui.graphics.AndroidPath (a = the android Path; d = lineTo).
package j0;

public final class f_2 {
    public final android.graphics.Path a = new android.graphics.Path();

    public void d(float x, float y) {
        a.lineTo(x, y);
    }
}
