// Stand-in name for androidx.compose.runtime.MutableState.
package runtime;

public interface MutableState<T> extends O.MutableState<T>, State<T> {
}
