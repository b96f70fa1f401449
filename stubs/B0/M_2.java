// Stand-in name for androidx.compose.ui.node.LayoutNode; every node is one of these (e semantics id, s collapsed semantics).
package B0;

public class M_2 extends androidx.compose.ui.node.LayoutNode {
    public int e;

    public int r() {
        return e;
    }

    public J0.k_2 s() {
        return new J0.k_2();
    }
}
