// Stand-in for androidx.activity.compose BackHandler's restart lambda (the stand-in recomposes everything, so it is never run).
package c;

public final class d_2 implements q2.e_2<Object, Object, Object> {
    public d_2(boolean enabled, kotlin.jvm.functions.Function0 onBack, int changed) {
    }

    @Override
    public Object h(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
