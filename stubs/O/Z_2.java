// Stand-in name for androidx.compose.runtime.MutableState.
package O;

public interface Z_2<T> extends androidx.compose.runtime.MutableState<T>, a1_2<T> {
}
