// Stand-in for androidx.compose.runtime.ComposerImpl.CompositionContextImpl: carries the parent's locals to a child composition.
package O;

public final class o_2 extends u_2 {
    public final u_2 d = this;
    public final androidx.compose.runtime.Composer composer;
    public final O.n0_2 locals;

    public o_2(androidx.compose.runtime.Composer composer, O.n0_2 locals) {
        this.composer = composer;
        this.locals = locals;
    }
}
