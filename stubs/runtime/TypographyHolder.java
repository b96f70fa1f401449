// Stand-in name for androidx.compose.runtime.ProvidableCompositionLocal; every local is one of these.
package runtime;

public final class TypographyHolder<T> extends O.b1_2<T> {
    public TypographyHolder(kotlin.jvm.functions.Function0<T> defaultValue) {
        super(defaultValue);
    }
}
