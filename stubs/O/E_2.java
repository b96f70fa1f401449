// Stand-in for androidx.compose.runtime.DerivedSnapshotState: computes its value on each read.
package O;

public final class E_2 implements State {
    private final kotlin.jvm.functions.Function0 calculation;

    public E_2(kotlin.jvm.functions.Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
