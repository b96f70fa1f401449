// Stand-in name for androidx.compose.foundation.shape.RoundedCornerShapeKt (all = RoundedCornerShape(dp)).
package shape;

public final class PaddingValues {
    public static x.d_2 all(float radius) {
        return x.e_2.a(radius);
    }
}
