// Stand-in name for androidx.compose.ui.geometry.Rect.
package geometry;

public final class Bounds extends androidx.compose.ui.geometry.Rect {
    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
