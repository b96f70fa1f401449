// Stand-in for the text-selection drag callback: each move goes to the observer's drag and is consumed.
package J;

public final class E_2 implements q2.c_2<Object, Object> {
    private final y.Y_2 observer;

    public E_2(y.Y_2 observer, int kind) {
        this.observer = observer;
    }

    @Override
    public Object i(Object p) {
        v0.u_2 change = (v0.u_2) p;
        observer.c(i0.b_2.d(change.c, change.previousPosition));
        change.a();
        return kotlin.Unit.INSTANCE;
    }
}
