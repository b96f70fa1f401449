// Stand-in name for androidx.compose.ui.layout.MeasurePolicy.
package uilayout;

public interface MeasurePolicy extends z0.A_2 {
}
