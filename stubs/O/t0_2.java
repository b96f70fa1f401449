// Stand-in name for androidx.compose.runtime.RecomposeScopeImpl; the stand-in recomposes everything, so d is kept and never run.
package O;

public final class t0_2 implements androidx.compose.runtime.ScopeUpdateScope {
    public static final t0_2 a = new t0_2();
    public kotlin.jvm.functions.Function2 d;

    @Override
    public void updateScope(kotlin.jvm.functions.Function2 block) {
        d = block;
    }
}
