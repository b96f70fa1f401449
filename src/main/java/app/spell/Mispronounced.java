/*
 * A CastOutcome for a mispronounced spell. It is equal to another Mispronounced only when both
 * hold the very same Spell instance, and its hash is the spell's hash.
 */
package app.spell;

import kotlin.jvm.internal.Intrinsics;

public final class Mispronounced extends CastOutcome {
    public final Spell spell;

    public Mispronounced(Spell spell) {
        super();
        Intrinsics.checkNotNullParameter(spell, "spell");
        this.spell = spell;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Mispronounced && this.spell == ((Mispronounced) obj).spell;
    }

    @Override
    public final int hashCode() {
        return this.spell.hashCode();
    }

    @Override
    public final String toString() {
        return "Mispronounced(spell=" + this.spell + ")";
    }
}
