/*
 * Represents the wand while a guardian is being called: it holds the guardian and the time the
 * call is due. Two states are equal only when both values match.
 */
package app.spell;

import app.support.WandUtils;
import java.util.Objects;

/** Wand state: calling a guardian, due at {@link #callAt}. */
public final class Summoning extends WandUtils {

    public final String guardian;
    public final long callAt;

    public Summoning(String guardian, long callAt) {
        super();
        this.guardian = guardian;
        this.callAt = callAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Summoning)) {
            return false;
        }
        Summoning other = (Summoning) o;
        if (!Objects.equals(guardian, other.guardian)) {
            return false;
        }
        return callAt == other.callAt;
    }

    @Override
    public final int hashCode() {
        // guardian must be non-null to hash.
        int result = guardian.hashCode() * 31;
        // Long.hashCode folds the high and low 32 bits together, so due times that differ only in
        // their upper bits still hash differently.
        return Long.hashCode(callAt) + result;
    }

    @Override
    public final String toString() {
        return "Summoning(guardian=" + guardian + ", callAt=" + callAt + ")";
    }
}
