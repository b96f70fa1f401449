// Stand-in name for kotlin.jvm.functions.Function0 under its real method name.
package q2;

public interface Function0<R> extends a_2<R> {
    @Override
    R invoke();

    @Override
    default R a() {
        return invoke();
    }
}
