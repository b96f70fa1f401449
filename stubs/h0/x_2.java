// Stand-in for androidx.compose.ui.focus.FocusTargetNode.
package h0;

public final class x_2 {
}
