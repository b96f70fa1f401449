// Stand-in name for androidx.compose.runtime.MutableState.
package O;

public interface Z_2 extends androidx.compose.runtime.MutableState<Object>, a1_2 {
}
