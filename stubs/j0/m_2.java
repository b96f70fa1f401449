// Stand-in for androidx.compose.ui.graphics.Canvas over an android Canvas (e save, r translate).
package j0;

public final class m_2 {
    public final android.graphics.Canvas canvas;

    public m_2(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public void e() {
        canvas.save();
    }

    public void r(float dx, float dy) {
        canvas.translate(dx, dy);
    }
}
