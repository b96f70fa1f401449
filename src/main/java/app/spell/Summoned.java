/*
 * An outcome naming the guardian being summoned. Equality compares the guardian text by content.
 */
package app.spell;

import java.util.Objects;

/** Outcome: a guardian is being summoned. */
public final class Summoned extends CastOutcome {

    public final String guardian;

    public Summoned(String guardian) {
        super();
        this.guardian = guardian;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Summoned)) {
            return false;
        }
        Summoned other = (Summoned) o;
        if (!Objects.equals(guardian, other.guardian)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // guardian is hashed directly, so it must be non-null to hash, even though equals handles
        // null.
        return guardian.hashCode();
    }

    @Override
    public final String toString() {
        return "Summoning(guardian=" + guardian + ")";
    }
}
