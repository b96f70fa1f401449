// Stand-in name for androidx.compose.ui.node.LayoutNode; every node is one of these.
package B0;

public class M_2 extends androidx.compose.ui.node.LayoutNode {
    public int e;
}
