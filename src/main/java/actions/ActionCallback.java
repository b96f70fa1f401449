package actions;

/** Kinds 2 ("Practise spells") and 5 ("Enchant again"): the button runs the wrapped callback. */
public final class ActionCallback implements q2.a_2 {
    public final q2.a_2 callback;
    public final int kind;

    public ActionCallback(q2.a_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.callback.a();
        return d2.m_2.a;
    }
}
