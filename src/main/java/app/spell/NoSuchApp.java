/*
 * An outcome carrying the words for which no app matched. Equality compares that text by content.
 */
package app.spell;

import java.util.Objects;

/** Outcome: no app matched what was said. */
public final class NoSuchApp extends CastOutcome {

    public final String said;

    public NoSuchApp(String said) {
        super();
        this.said = said;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoSuchApp)) {
            return false;
        }
        NoSuchApp other = (NoSuchApp) o;
        if (!Objects.equals(said, other.said)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // said is hashed directly, so it must be non-null to hash, even though equals handles
        // null.
        return said.hashCode();
    }

    @Override
    public final String toString() {
        return "NoSuchApp(said=" + said + ")";
    }
}
