// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (a = CircleShape; a(dp) a rounded shape).
package x;

public final class e_2 {
    public static final d_2 a = new d_2(1000f);

    public static d_2 a(float radius) {
        return new d_2(radius);
    }
}
