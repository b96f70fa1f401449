// Stand-in name for androidx.compose.ui.Alignment.Vertical.
package ui;

public interface VerticalAlignment extends c0.g_2 {
}
