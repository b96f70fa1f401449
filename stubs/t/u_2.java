// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (a).
package t;

public final class u_2 implements androidx.compose.foundation.layout.ColumnScope {
    public static final u_2 a = new u_2();
}
