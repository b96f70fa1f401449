// Stand-in name for androidx.compose.runtime.DisposableEffectScope.
package O;

public final class H_2 extends androidx.compose.runtime.DisposableEffectScope {
    public static final H_2 a = new H_2();
}
