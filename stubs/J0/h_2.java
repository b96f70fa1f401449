// Stand-in for androidx.compose.ui.semantics.ScrollAxisRange.
package J0;

public final class h_2 {
}
