// Stand-in name for androidx.compose.foundation.layout.ColumnScope.
package t;

public interface CardScope extends androidx.compose.foundation.layout.ColumnScope {
}
