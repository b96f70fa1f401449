// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: runs its block in a restart group.
package W;

import androidx.compose.runtime.Composer;

public class f_2 implements q2.e_2<Object, Object, Object>, q2.f_2<Object, Object, Object, Object>,
        androidx.compose.runtime.internal.ComposableLambda {
    private final int key;
    public Object block;

    /**
     * The tracked argument is ignored here, unlike the runtime.
     */
    public f_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.X(key);
        Object r = ((kotlin.jvm.functions.Function2) block).invoke(c, changed);
        c.s();
        return r;
    }

    @Override
    public Object g(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.X(key);
        Object r = ((kotlin.jvm.functions.Function3) block).invoke(p1, c, changed);
        c.s();
        return r;
    }
}
