// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (a).
package t;

public final class u_2 implements layout.CardScope {
    public static final u_2 a = new u_2();
}
