// Stand-in name for androidx.compose.runtime.MutableState.
package O;

public interface Z_2 extends MutableState, a1_2 {
}
