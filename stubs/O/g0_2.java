// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl (f = getIntValue).
package O;

public class g0_2 extends j0_2<Integer> implements androidx.compose.runtime.MutableIntState {
    public g0_2(int value) {
        super(value);
    }

    public int f() {
        return getValue();
    }

    @Override
    public int getIntValue() {
        return getValue();
    }

    @Override
    public void setIntValue(int v) {
        setValue(v);
    }
}
