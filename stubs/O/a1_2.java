// Stand-in name for androidx.compose.runtime.State.
package O;

public interface a1_2 extends androidx.compose.runtime.State<Object> {
}
