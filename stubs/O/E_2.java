// Stand-in for androidx.compose.runtime.DerivedSnapshotState: computes its value on each read.
package O;

public final class E_2<T> implements runtime.State<T> {
    private final kotlin.jvm.functions.Function0<T> calculation;

    public E_2(kotlin.jvm.functions.Function0<T> calculation) {
        this.calculation = calculation;
    }

    @Override
    public T getValue() {
        return calculation.invoke();
    }
}
