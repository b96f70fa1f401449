// Stand-in name for kotlin.coroutines.Continuation.
package h2;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
