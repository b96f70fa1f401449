// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: a write of a different value schedules a recomposition.
package O;

public class j0_2 implements runtime.MutableState {
    private Object value;

    public j0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object v) {
        if (!java.util.Objects.equals(value, v)) {
            value = v;
            androidx.compose.runtime.Recomposer.changed();
        }
    }

    void set(Object v) {
        value = v;
    }
}
