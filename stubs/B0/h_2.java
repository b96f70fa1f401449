// Stand-in name for androidx.compose.ui.node.ComposeUiNode (a = Companion).
package B0;

public interface h_2 {
    g_2 a = new g_2();
}
