// Stand-in name for kotlin.jvm.functions.Function1 under its real method name.
package q2;

public interface Function1<P, R> extends c_2<P, R> {
    @Override
    R invoke(P p);

    @Override
    default R i(P p) {
        return invoke(p);
    }
}
