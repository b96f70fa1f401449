/*
 * Value-style outcome that pairs an attempt with the spell it aimed at, which may be null.
 */
package app.onboarding;

import app.spell.Attempt;
import app.spell.Spell;

public final class Marked extends ListenOutcome {
    public final Attempt attempt;
    public final Spell aim;

    public Marked(Attempt attempt, Spell spellOrNull) {
        this.attempt = attempt;
        this.aim = spellOrNull;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Marked)) {
            return false;
        }
        Marked matchState = (Marked) other;
        // attempt is compared with areEqual but aim by reference, so two Marked values match only
        // when they hold the same Spell instance or both hold null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attempt, matchState.attempt)) {
            return false;
        }
        return this.aim == matchState.aim;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the attempt hash plus the aim hash, or plus 0 when aim is null.
        // attempt is dereferenced here.
        int attemptHash = this.attempt.hashCode() * 31;
        Spell spell = this.aim;
        return attemptHash + (spell == null ? 0 : spell.hashCode());
    }

    @Override
    public final String toString() {
        return "Marked(attempt=" + this.attempt + ", aim=" + this.aim + ")";
    }
}
