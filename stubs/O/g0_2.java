// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl (f = getIntValue).
package O;

public class g0_2 implements androidx.compose.runtime.MutableIntState {
    /**
     * A plain field, with no snapshot isolation as in the runtime.
     */
    private int value;

    public g0_2(int value) {
        this.value = value;
    }

    public int f() {
        return value;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int v) {
        if (v != value) {
            value = v;
            androidx.compose.runtime.Recomposer.changed();
        }
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public void setValue(Integer v) {
        setIntValue(v);
    }
}
