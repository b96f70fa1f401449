// Stand-in for a text-layout measure function.
package overlay;

public interface MeasureFunction {
    long measure(androidx.compose.ui.layout.MeasureScope scope, long constraints, androidx.compose.ui.unit.LayoutDirection direction, long size);
}
