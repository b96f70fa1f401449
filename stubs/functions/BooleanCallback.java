// Stand-in name for kotlin.jvm.functions.Function1.
package functions;

public interface BooleanCallback<P, R> extends q2.Function1<P, R> {
}
