package effects;

/**
 * What a disposable effect undoes when it leaves: kinds 2 and 3 remove a lifecycle observer,
 * 4 a transition's animation, 5 an entry of a list, 6 the registry's current entry.
 */
public final class DisposableHandle implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object entry;

    public DisposableHandle(int kind, Object owner, Object entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 2:
            case 3:
                ((androidx.lifecycle.t_2) this.owner).c().removeObserver((androidx.lifecycle.LifecycleObserver) this.entry);
                break;
            case 4:
                ((m.G_2) this.owner).a.j(this.entry);
                break;
            case 5:
                ((m.d0_2) this.owner).g.remove(this.entry);
                break;
            default:
                ((r.j_2) this.entry).b(((O.Z_2) this.owner).getValue());
                break;
        }
    }
}
