package B0;

/** Kind 10: the back handler's side effect keeps its callback enabled after each composition. */
public final class EnableBackCallback implements q2.a_2 {
    public final int kind;
    public final c.e_2 callback;

    public EnableBackCallback(int kind, c.e_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        this.callback.setEnabled(true);
        return kotlin.Unit.INSTANCE;
    }
}
