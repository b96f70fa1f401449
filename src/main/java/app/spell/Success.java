/*
 * An outcome for a cast that went through: the spell, and optionally the target app, the feature
 * that was ended and whether this cast was a discovery. The constructor's mask lets callers leave
 * out trailing arguments. equals and hashCode cover all four fields.
 */
package app.spell;

import java.util.Objects;

/** Outcome: the spell was cast. */
public final class Success extends CastOutcome {

    public final Spell spell;
    public final App target;
    public final PhoneFeature ended;
    public final boolean discovered;

    /** Bits in {@code mask} drop an argument to its default (2: target, 4: ended, 8: discovered). */
    public Success(Spell spell, App target, PhoneFeature ended, boolean discovered, int mask) {
        super();
        this.spell = spell;
        // Example: mask 6 nulls both target and ended but keeps the given discovered flag; mask 0
        // keeps all three arguments.
        this.target = (mask & 2) != 0 ? null : target;
        this.ended = (mask & 4) != 0 ? null : ended;
        this.discovered = (mask & 8) != 0 ? false : discovered;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Success)) {
            return false;
        }
        Success other = (Success) o;
        if (spell != other.spell) {
            return false;
        }
        if (!Objects.equals(target, other.target)) {
            return false;
        }
        // ended, the charm Dissolva switched off, is compared by reference.
        if (ended != other.ended) {
            return false;
        }
        return discovered == other.discovered;
    }

    @Override
    public final int hashCode() {
        // spell must be non-null to hash; target and ended may be null and then add nothing.
        int result = spell.hashCode() * 31;
        result = (result + (target == null ? 0 : target.hashCode())) * 31;
        result = (result + (ended != null ? ended.hashCode() : 0)) * 31;
        return Boolean.hashCode(discovered) + result;
    }

    @Override
    public final String toString() {
        return "Success(spell=" + spell + ", target=" + target + ", ended=" + ended + ", discovered=" + discovered
                + ")";
    }
}
