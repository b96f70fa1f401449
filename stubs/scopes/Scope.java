// Stand-in name for androidx.compose.foundation.layout.RowScope.
package scopes;

public interface Scope extends layout.ButtonScope, t.e0_2 {
}
