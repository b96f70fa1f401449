package app.spellbook.ui;

/** StateSetter under the name a toggle's onValueChange uses (kind 1). */
public final class ToggleStateSetter extends StateSetter implements q2.Function1 {
    public ToggleStateSetter(runtime.MutableState state, int kind) {
        super(state, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return i(value);
    }
}
