// Stand-in name for androidx.compose.runtime.CompositionLocalMap; every local map is one of these.
package runtime;

public final class ComposeNodeHolder extends O.n0_2 {
    public ComposeNodeHolder(java.util.Map map) {
        super(map);
    }
}
