// Stand-in name for kotlin.jvm.functions.Function2.
package functions;

public interface AsyncImageSource<P1, P2, R> extends q2.Function2<P1, P2, R> {
}
