// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope over an android Canvas.
package B0;

public final class O_2 implements l0.d_2 {
    private final android.graphics.Canvas canvas;
    private final float width;
    private final float height;
    private final float density;

    public O_2(android.graphics.Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    // drawContent: the node's own content is its Android view, which Android draws
    public void a() {
    }

    @Override
    public android.graphics.Canvas getCanvas() {
        return canvas;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }
}
