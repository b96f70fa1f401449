// Stand-in name for androidx.compose.runtime.ProvidableCompositionLocal; every local is one of these.
package O;

public class b1_2<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    public b1_2(kotlin.jvm.functions.Function0<T> defaultValue) {
        super(defaultValue);
    }
}
