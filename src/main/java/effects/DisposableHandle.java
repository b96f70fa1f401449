package effects;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What MultiLambda's disposable effects undo when they leave: kinds 2 and 3 remove the lifecycle
 * observer, 4 the transition's animation, 5 the rect from its list, 6 the registered interest.
 */
public final class DisposableHandle implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposableHandle(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 2:
            case 3:
                ((androidx.lifecycle.t_2) first).c().removeObserver((observers.ForwardingObserver) second);
                return;
            case 4:
                ((m.G_2) first).a.j(second);
                return;
            case 5:
                ((m.d0_2) first).g.remove(second);
                return;
            default:
                ((r.j_2) second).b(((O.Z_2) first).getValue());
        }
    }
}
