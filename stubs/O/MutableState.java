// Stand-in name for androidx.compose.runtime.MutableState.
package O;

public interface MutableState extends androidx.compose.runtime.MutableState<Object>, State {
}
