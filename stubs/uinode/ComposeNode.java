// Stand-in name for androidx.compose.ui.node.ComposeUiNode.
package uinode;

public interface ComposeNode extends B0.h_2 {
    B0.g_2 Companion = a;
}
