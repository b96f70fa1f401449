// Stand-in name for androidx.compose.runtime.State.
package runtime;

public interface State<T> extends O.State<T> {
}
