/*
 * An outcome naming the spell that is blocked until a permission is granted. Two outcomes are
 * equal only when they hold the same Spell instance.
 */
package app.spell;

/** Outcome: the spell can't be cast until a permission is granted. */
public final class NeedsPermission extends CastOutcome {

    public final Spell spell;

    public NeedsPermission(Spell spell) {
        super();
        this.spell = spell;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NeedsPermission)) {
            return false;
        }
        NeedsPermission other = (NeedsPermission) o;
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
        return "NeedsPermission(spell=" + spell + ")";
    }
}
