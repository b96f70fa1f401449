// Stand-in name for kotlin.jvm.functions.Function1: i(x) is its invoke(x).
package q2;

public interface c_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R i(P p);

    @Override
    default R invoke(P p) {
        return i(p);
    }
}
