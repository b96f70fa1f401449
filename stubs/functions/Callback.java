// Stand-in name for kotlin.jvm.functions.Function0.
package functions;

public interface Callback<R> extends q2.Function0<R> {
}
