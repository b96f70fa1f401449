// Stand-in name for androidx.compose.runtime.State.
package runtime;

public interface State extends O.State {
}
