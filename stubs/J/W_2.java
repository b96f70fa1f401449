// Stand-in for a foundation static measure policy (a).
package J;

public final class W_2 {
    public static final Object a = t.n_2.d(c0.c_2.d, false);
}
