// Stand-in for androidx.compose.animation.core.AnimateAsStateKt: animations end at once at their target.
package m;

public final class g_2 {
    public static final P_2 a = d_2.g(1f, 1500f, null, 0);

    public static O.a1_2 a(Object target, C_2 converter, P_2 spec, float threshold, String label, androidx.compose.runtime.Composer c, int changed,
            int defaults) {
        return O.j_2.w(target, c);
    }
}
