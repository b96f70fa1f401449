// Stand-in name for kotlin.jvm.functions.Function3.
package functions;

public interface Function3<P1, P2, P3, R> extends q2.Function3<P1, P2, P3, R> {
}
