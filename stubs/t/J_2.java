// Stand-in name for androidx.compose.foundation.layout.RowScope.
package t;

public interface J_2 extends androidx.compose.foundation.layout.RowScope {
}
