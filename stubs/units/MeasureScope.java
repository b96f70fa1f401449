// Stand-in name for androidx.compose.ui.layout.MeasureScope.
package units;

public interface MeasureScope extends Z.MeasureScope {
}
