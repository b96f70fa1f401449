// Stand-in name for androidx.compose.ui.layout.MeasureScope.
package Z;

public interface MeasureScope extends androidx.compose.ui.layout.MeasureScope {
}
