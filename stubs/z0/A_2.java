// Stand-in name for androidx.compose.ui.layout.MeasurePolicy.
package z0;

public interface A_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
