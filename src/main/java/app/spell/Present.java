/*
 * A Step that pairs a CastOutcome with Cues, compared and hashed by both.
 */
package app.spell;

import kotlin.jvm.internal.Intrinsics;

public final class Present extends Step {
    public final Cues cues;
    public final CastOutcome outcome;

    /**
     * Neither argument is checked. hashCode needs both to be non-null because it calls hashCode on
     * each, while equals tolerates nulls through Intrinsics.areEqual.
     */
    public Present(CastOutcome outcome, Cues cues) {
        this.outcome = outcome;
        this.cues = cues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Present)) {
            return false;
        }
        Present present = (Present) obj;
        if (!Intrinsics.areEqual(this.outcome, present.outcome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cues, present.cues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cues.hashCode() + (this.outcome.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Present(outcome=" + this.outcome + ", cues=" + this.cues + ")";
    }
}
