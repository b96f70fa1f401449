/*
 * An outcome naming the sealed spell and, optionally, the app it targeted. Equality needs the same
 * Spell instance and equal targets.
 */
package app.spell;

import java.util.Objects;

/** Outcome: the spell is sealed. */
public final class Sealed extends CastOutcome {

    public final Spell spell;
    public final App target;

    public Sealed(Spell spell, App target) {
        super();
        this.spell = spell;
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Sealed)) {
            return false;
        }
        Sealed other = (Sealed) o;
        // The spell is compared by reference, while the target goes through Objects.equals, so a
        // null target matches only another null.
        if (spell != other.spell) {
            return false;
        }
        if (!Objects.equals(target, other.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // spell must be non-null to hash; target may be null and then adds nothing.
        int result = spell.hashCode() * 31;
        return result + (target == null ? 0 : target.hashCode());
    }

    @Override
    public final String toString() {
        return "Sealed(spell=" + spell + ", target=" + target + ")";
    }
}
