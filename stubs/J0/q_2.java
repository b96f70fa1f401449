// Stand-in for semantics helpers (e = the node is hidden).
package J0;

public final class q_2 {
    public static boolean e(n_2 node) {
        return false;
    }
}
