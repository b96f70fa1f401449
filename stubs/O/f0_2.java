// Stand-in for androidx.compose.runtime.SnapshotMutableFloatStateImpl (h = setFloatValue, f = getFloatValue).
package O;

public class f0_2 implements androidx.compose.runtime.MutableFloatState {
    /**
     * A plain field, with no snapshot isolation as in the runtime.
     */
    private float value;

    public f0_2(float value) {
        this.value = value;
    }

    public float f() {
        return value;
    }

    public void h(float v) {
        setFloatValue(v);
    }

    @Override
    public float getFloatValue() {
        return value;
    }

    @Override
    public void setFloatValue(float v) {
        if (v != value) {
            value = v;
            androidx.compose.runtime.Recomposer.changed();
        }
    }

    @Override
    public Float getValue() {
        return value;
    }

    @Override
    public void setValue(Float v) {
        setFloatValue(v);
    }
}
