// Stand-in name for androidx.compose.runtime.MutableState.
package O;

public interface MutableState extends Z_2, State {
}
