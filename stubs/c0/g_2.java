// Stand-in name for androidx.compose.ui.Alignment.Vertical.
package c0;

public interface g_2 extends androidx.compose.ui.Alignment.Vertical {
}
