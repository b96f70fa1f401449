// Stand-in name for androidx.compose.ui.Alignment.Horizontal.
package c0;

public interface f_2 extends androidx.compose.ui.Alignment.Horizontal {
}
