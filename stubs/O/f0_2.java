// Stand-in for androidx.compose.runtime.SnapshotMutableFloatStateImpl (h = setFloatValue, f = getFloatValue).
package O;

public class f0_2 extends j0_2<Float> implements runtime.FloatState {
    public f0_2(float value) {
        super(value);
    }

    public float f() {
        return getValue();
    }

    public void h(float v) {
        setValue(v);
    }

    @Override
    public float getFloatValue() {
        return getValue();
    }

    @Override
    public void setFloatValue(float v) {
        setValue(v);
    }
}
