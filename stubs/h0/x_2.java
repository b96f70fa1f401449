// Stand-in for androidx.compose.ui.focus.FocusTargetNode.
package h0;

public final class x_2 extends androidx.compose.ui.Modifier.Node {
}
