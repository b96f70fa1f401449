package app.spellbook.ui;

/** Kind 19: the "Any spell" chip clears the spell filter. */
public final class SelectLambda implements q2.a_2 {
    public final O.Z_2 selection;
    public final int kind;

    public SelectLambda(O.Z_2 selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.selection.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
