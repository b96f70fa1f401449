// Stand-in name for kotlin.jvm.functions.Function2.
package functions;

public interface AsyncImageSource extends q2.Function2 {
}
