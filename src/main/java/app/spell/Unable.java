/*
 * An outcome naming a spell that cannot be used. Equality holds only for the same Spell instance.
 */
package app.spell;

/** Outcome: the spell can't be used. */
public final class Unable extends CastOutcome {

    public final Spell spell;

    public Unable(Spell spell) {
        super();
        this.spell = spell;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Unable)) {
            return false;
        }
        Unable other = (Unable) o;
        return spell == other.spell;
    }

    @Override
    public final int hashCode() {
        // Reuses the spell's hash to match equals on that one field; spell must be non-null to
        // hash.
        return spell.hashCode();
    }

    @Override
    public final String toString() {
        return "Unable(spell=" + spell + ")";
    }
}
