// Stand-in name for kotlin.Lazy.
package d2;

public interface j_2<T> extends kotlin.Lazy<T> {
}
