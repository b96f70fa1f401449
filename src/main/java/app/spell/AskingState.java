/*
 * Holds the spell being asked about as a value state whose equality rests on the identity of that
 * spell.
 */
package app.spell;

import app.graphics.AppUtils;

/**
 * Cast state: asking about a spell.
 */
public final class AskingState extends AppUtils {

    public final Spell spell;

    public AskingState(Spell spell) {
        this.spell = spell;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AskingState)) {
            return false;
        }
        AskingState other = (AskingState) o;
        // The two are equal only when both hold the very same Spell object, so equal states always
        // share a hash.
        return spell == other.spell;
    }

    @Override
    public final int hashCode() {
        return spell.hashCode();
    }

    @Override
    public final String toString() {
        return "Asking(spell=" + spell + ")";
    }
}
