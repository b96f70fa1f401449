package app.spellbook.ui;

/** StateSetter under the name the app search field uses (kind 7). */
public final class TextChangeLambda extends StateSetter {
    public TextChangeLambda(O.Z_2 state, int kind) {
        super(state, kind);
    }
}
