// Stand-in name for androidx.compose.ui.Alignment.Horizontal.
package ui;

public interface HorizontalAlignment extends c0.f_2 {
}
