// Stand-in name for androidx.compose.runtime.State.
package O;

public interface State<T> extends a1_2<T> {
}
