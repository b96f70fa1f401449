/*
 * A CastOutcome for a spell with an optional target App. Equality needs the same Spell instance
 * and equal targets, and the hash combines both.
 */
package app.spell;

import kotlin.jvm.internal.Intrinsics;

public final class Charged extends CastOutcome {
    public final Spell spell;
    public final App target;

    /**
     * Only spell is null-checked. A null target is allowed and compares equal to another null
     * target.
     */
    public Charged(Spell spell, App target) {
        super();
        Intrinsics.checkNotNullParameter(spell, "spell");
        this.spell = spell;
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Charged)) {
            return false;
        }
        Charged charged = (Charged) obj;
        if (this.spell != charged.spell) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, charged.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int targetHash;
        int spellHash = this.spell.hashCode() * 31;
        App target = this.target;
        if (target == null) {
            targetHash = 0;
        } else {
            targetHash = target.hashCode();
        }
        // Example: with no target, the hash is just 31 times the spell's hash.
        return spellHash + targetHash;
    }

    @Override
    public final String toString() {
        return "Charged(spell=" + this.spell + ", target=" + this.target + ")";
    }
}
