// Stand-in name for kotlin.coroutines.Continuation (h2.Continuation).
package h2;

public interface c_2<T> extends Continuation<T> {
}
