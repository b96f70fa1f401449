package app.spellbook.ui;

/**
 * Kind 11: a text field's edit commands from the platform input session. The host's own text
 * field applies edits and reports them through onValueChange, so nothing is left to forward.
 */
public final class ChangeListener implements q2.c_2 {
    public final H.s_2 delegate;
    public final y.p_2 config;
    public final r2.w_2 session;
    public final int kind;

    public ChangeListener(H.s_2 delegate, y.p_2 config, r2.w_2 session, int kind) {
        this.delegate = delegate;
        this.config = config;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object i(Object commands) {
        return kotlin.Unit.INSTANCE;
    }
}
