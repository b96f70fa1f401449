// Stand-in for androidx.compose.runtime.Recomposer's fields (c state lock, e close cause, u state flow); the host's passes are scheduled by androidx.compose.runtime.Recomposer.
package O;

public class B0_2 extends androidx.compose.runtime.CompositionContext {
    public final Object c = new Object();
    public Throwable e;
    public final D2.G_2<v0_2> u = new D2.G_2<>(v0_2.Idle);
}
