package app.spellbook.ui;

/**
 * The captured flag turns on: kinds 16 and 17, "Replace the key" and "Add an OpenRouter key" open
 * the key form; PractiseCallback is the same lambda under another name.
 */
public class KeyedAction implements q2.Function0 {
    public final O.MutableState showForm;
    public final int kind;

    public KeyedAction(O.MutableState showForm, int kind) {
        this.showForm = showForm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.showForm.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
