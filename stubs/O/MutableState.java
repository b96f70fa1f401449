// Stand-in name for androidx.compose.runtime.MutableState.
package O;

public interface MutableState<T> extends Z_2<T>, State<T> {
}
