/*
 * Records which guardian is being summoned and when the call was made, as a value state compared
 * field by field.
 */
package app.spell;

import app.graphics.AppUtils;
import java.util.Objects;

/**
 * Cast state: a guardian is being summoned.
 *
 * @param guardian  the guardian being summoned
 * @param callAt    the time of the call
 */
public final class SummoningState extends AppUtils {

    public final String guardian;

    public final long callAt;

    public SummoningState(String guardian, long callAt) {
        this.guardian = guardian;
        this.callAt = callAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SummoningState)) {
            return false;
        }
        SummoningState other = (SummoningState) o;
        // Objects.equals lets two null guardians compare equal, but hashCode below still needs a
        // non-null guardian.
        if (!Objects.equals(guardian, other.guardian)) {
            return false;
        }
        return callAt == other.callAt;
    }

    @Override
    public final int hashCode() {
        // For example, guardian "a" hashes to 97, giving 3007, and a callAt of 5 adds
        // Long.hashCode(5) = 5 for 3012.
        int result = guardian.hashCode() * 31;
        return Long.hashCode(callAt) + result;
    }

    @Override
    public final String toString() {
        return "Summoning(guardian=" + guardian + ", callAt=" + callAt + ")";
    }
}
