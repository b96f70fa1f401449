// Stand-in for a foundation.gestures holder (a_3).
package q;

public final class O_2 {
    public static final N_2 a_3 = new N_2();
}
