// Stand-in name for androidx.compose.foundation.layout.ColumnScope.
package layout;

public interface CardScope extends t.CardScope {
}
