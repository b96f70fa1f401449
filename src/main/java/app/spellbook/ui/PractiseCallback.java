package app.spellbook.ui;

/** KeyedAction under the name "Practise a flick" uses (kind 5): the practising flag turns on. */
public final class PractiseCallback extends KeyedAction {
    public PractiseCallback(runtime.MutableState practising, int kind) {
        super(practising, kind);
    }
}
