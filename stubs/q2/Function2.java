// Stand-in name for kotlin.jvm.functions.Function2 under its real method name (the app implements it raw,
// beside SuspendLambda's Function<Object>, so it is Function2<Object, Object, Object>).
package q2;

public interface Function2 extends e_2<Object, Object, Object> {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
