// Stand-in for the ComposeUiNode setter lambdas (f measure policy, e locals, d modifier, g key hash).
package B0;

import androidx.compose.ui.node.LayoutNode;

public class e_2 implements q2.e_2<Object, Object, Object> {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object node, Object value) {
        LayoutNode n = (LayoutNode) node;
        switch (kind) {
            case 0: n.policy = value; break;
            case 1: n.locals = value; break;
            case 2: n.modifier = (androidx.compose.ui.Modifier) value; break;
            default: n.hash = (Integer) value;
        }
        return kotlin.Unit.INSTANCE;
    }
}
