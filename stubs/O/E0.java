// Stand-in for androidx.compose.runtime.ComposerImpl.CompositionContextHolder.
package O;

public final class E0 {
    public o_2 a;
}
