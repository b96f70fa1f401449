// Stand-in name for androidx.compose.runtime.MutableState.
package runtime;

public interface MutableState extends O.Z_2 {
}
