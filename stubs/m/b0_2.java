// Stand-in for an animation suspend block; it ends at once.
package m;

public final class b0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public b0_2(d0_2 holder, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
