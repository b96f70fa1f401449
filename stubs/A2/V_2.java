// Stand-in for kotlinx.coroutines.IncompleteStateBox (package-private upstream): a is its state.
package A2;

public final class V_2 {
    public final Object a;

    public V_2(Object state) {
        a = state;
    }
}
