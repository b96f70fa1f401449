// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (z size, u canvas, b transform).
package B0;

public final class n_2 {
    public final j0.m_2 canvas;
    public final l_2 b;
    /**
     * Unlike Compose's DrawContext, this size can never change.
     */
    private final long size;

    public n_2(android.graphics.Canvas canvas, long size) {
        this.canvas = new j0.m_2(canvas);
        this.b = new l_2(canvas);
        this.size = size;
    }

    public long z() {
        return size;
    }

    public j0.m_2 u() {
        return canvas;
    }

    public void restore(long size) {
        canvas.canvas.restore();
    }
}
