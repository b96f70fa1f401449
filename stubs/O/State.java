// Stand-in name for androidx.compose.runtime.State.
package O;

public interface State extends a1_2 {
}
