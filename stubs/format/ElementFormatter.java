// Stand-in name for kotlin.jvm.functions.Function1 (a joinToString transform).
package format;

public interface ElementFormatter<P, R> extends q2.Function1<P, R> {
}
