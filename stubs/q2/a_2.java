// Stand-in name for kotlin.jvm.functions.Function0: a() is its invoke().
package q2;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
