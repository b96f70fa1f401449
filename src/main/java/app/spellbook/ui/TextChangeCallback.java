package app.spellbook.ui;

/** StateSetter under the name the wizard-name field uses (kind 5). */
public final class TextChangeCallback extends StateSetter {
    public TextChangeCallback(O.Z_2 state, int kind) {
        super(state, kind);
    }
}
