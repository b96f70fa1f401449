// Stand-in for androidx.compose.animation.core.TwoWayConverter (a to vector, b from vector).
package m;

public class C_2 {
    public final q2.c_2 a;
    public final q2.c_2 b;

    public C_2(q2.c_2 a, q2.c_2 b) {
        this.a = a;
        this.b = b;
    }
}
