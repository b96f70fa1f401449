// Stand-in for androidx.compose.ui.semantics.SemanticsNode; the host keeps no semantics tree, so a node has no children.
package J0;

import java.util.Collections;
import java.util.List;

public final class n_2 {
    public final k_2 d = new k_2();
    public final B0.M_2 c = new B0.M_2();
    public n_2 parent;

    public k_2 k() {
        return d;
    }

    public androidx.compose.ui.geometry.Rect g() {
        return z0.t_2.c(d(), false);
    }

    public Object d() {
        return null;
    }

    public List<n_2> i(boolean includeReplaced, boolean includeFake) {
        return Collections.emptyList();
    }

    public n_2 l() {
        return parent;
    }

    public static List<n_2> j(int mask, n_2 node) {
        return node.i(false, false);
    }
}
