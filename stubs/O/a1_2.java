// Stand-in name for androidx.compose.runtime.State.
package O;

public interface a1_2<T> extends androidx.compose.runtime.State<T> {
}
