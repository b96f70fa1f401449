// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (b constructor, f/e/d/g setters, h init).
package B0;

import uinode.ConstructorFunction;
import uinode.Initializer;
import uinode.Setter;

public final class g_2 {
    public static final ConstructorFunction b = new ConstructorFunction();
    public static final Setter f = new Setter(0);
    public static final Setter e = new Setter(1);
    public static final Setter d = new Setter(2);
    public static final Setter g = new Setter(3);
    public static final Initializer h = new Initializer();
}
