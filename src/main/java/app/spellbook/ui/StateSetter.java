package app.spellbook.ui;

/**
 * A text field's onValueChange: the captured state takes the new text (kinds 3 and 4 for the
 * two PIN fields; TextChangeCallback and TextChangeLambda are the same lambda under other names).
 */
public class StateSetter implements q2.c_2 {
    public final O.Z_2 state;
    public final int kind;

    public StateSetter(O.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object text) {
        this.state.setValue((String) text);
        return d2.m_2.a;
    }
}
