package J;

/** Kinds 0 and 1: during a selection drag each pointer change goes to the observer and is consumed. */
public final class DragChangeForwarder implements q2.c_2 {
    public final y.Y_2 observer;
    public final int kind;

    public DragChangeForwarder(y.Y_2 observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final Object i(Object change) {
        v0.u_2 pointer = (v0.u_2) change;
        this.observer.c(pointer.c);
        pointer.a();
        return kotlin.Unit.INSTANCE;
    }
}
