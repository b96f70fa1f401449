/*
 * An outcome naming the spell that has to be unlocked first. Two outcomes are equal only when they
 * hold the same Spell instance.
 */
package app.spell;

/** Outcome: the spell has to be unlocked before it can be cast. */
public final class NeedsUnlock extends CastOutcome {

    public final Spell spell;

    public NeedsUnlock(Spell spell) {
        super();
        this.spell = spell;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NeedsUnlock)) {
            return false;
        }
        NeedsUnlock other = (NeedsUnlock) o;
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
        return "NeedsUnlock(spell=" + spell + ")";
    }
}
