// Stand-in name for androidx.compose.foundation.layout.RowScope.
package layout;

public interface ButtonScope extends t.J_2 {
}
