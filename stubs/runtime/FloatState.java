// Stand-in name for androidx.compose.runtime.MutableFloatState.
package runtime;

public interface FloatState extends androidx.compose.runtime.MutableFloatState {
}
