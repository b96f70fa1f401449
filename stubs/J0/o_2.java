// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds (a = node).
package J0;

public final class o_2 {
    public n_2 a;
}
