// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext over an android Canvas (z save, u canvas).
package B0;

public final class n_2 {
    public final android.graphics.Canvas canvas;
    private int saved;

    public n_2(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public void z() {
        saved = canvas.save();
    }

    public android.graphics.Canvas u() {
        return canvas;
    }

    public void restore(long size) {
        canvas.restoreToCount(Math.max(1, saved));
    }
}
