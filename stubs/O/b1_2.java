// Stand-in name for androidx.compose.runtime.ProvidableCompositionLocal.
package O;

public abstract class b1_2<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    protected b1_2(kotlin.jvm.functions.Function0<T> defaultValue) {
        super(defaultValue);
    }
}
