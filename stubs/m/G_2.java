// Stand-in for androidx.compose.animation.core.Transition (a animations, b and d states, c start time).
package m;

public final class G_2 {
    public final Q.e_2 a = new Q.e_2(new Object[4]);
    public final O.Z_2 b = new O.j0_2(Boolean.FALSE);
    public long c = Long.MIN_VALUE;
    public final O.Z_2 d = new O.j0_2(Boolean.FALSE);
}
