package app.spellbook.ui;

/**
 * The captured state takes the value handed in: a text field's new text (kinds 3 and 4, the two
 * PIN fields), a toggle's new value, the tile request's result. TextChangeCallback,
 * TextChangeLambda and ToggleStateSetter are the same lambda under other names.
 */
public class StateSetter implements q2.c_2 {
    public final O.Z_2 state;
    public final int kind;

    public StateSetter(O.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
