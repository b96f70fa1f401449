// Stand-in for androidx.compose.animation.core.AnimationScope (a converter, d cancel, e value, f velocity, i running).
package m;

public final class k_2 {
    public C_2 a;
    public q2.a_2 d;
    public O.a1_2 e;
    public Object f;
    public O.j0_2 i;
}
