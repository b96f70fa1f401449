// Stand-in name for androidx.compose.ui.node.ComposeUiNode.Companion.
package uinode;

public final class NodeSlots {
    public static final ConstructorFunction constructor = B0.g_2.b;
    public static final Setter setMeasurePolicy = B0.g_2.f;
    public static final Setter setCompositionLocals = B0.g_2.e;
    public static final Setter setModifier = B0.g_2.d;
    public static final Setter setCompositeKeyHash = B0.g_2.g;
    public static final Initializer init = B0.g_2.h;
}
