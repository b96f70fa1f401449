// Stand-in name for androidx.compose.foundation.shape.RoundedCornerShape.
package x;

public final class d_2 extends androidx.compose.foundation.shape.RoundedCornerShape {
    public d_2(float radius) {
        super(radius);
    }
}
