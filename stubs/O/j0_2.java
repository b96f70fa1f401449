// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: a write of a different value schedules a recomposition.
package O;

public class j0_2<T> implements runtime.MutableState<T> {
    private T value;

    public j0_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T v) {
        if (!java.util.Objects.equals(value, v)) {
            value = v;
            androidx.compose.runtime.Recomposer.changed();
        }
    }

    void set(T v) {
        value = v;
    }
}
