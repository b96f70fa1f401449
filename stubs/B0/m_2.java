// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (v = requireLayoutNode).
package B0;

public final class m_2 {
    public static M_2 v(androidx.compose.ui.Modifier.Node node) {
        return (M_2) node.layoutNode;
    }
}
