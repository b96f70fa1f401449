// Stand-in for androidx.compose.animation.core.TargetBasedAnimation: at its target at once (c target, b value at a time, f finished).
package m;

public final class W_2 {
    public final Object c;

    public W_2(Object spec, C_2 converter, Object initial, Object target, Object velocity) {
        c = target;
    }

    public Object b(long playTime) {
        return c;
    }

    public boolean f(long playTime) {
        return true;
    }
}
