/*
 * A CastOutcome that holds the spell being asked about. It is equal to another Asking only when
 * both hold the very same Spell instance.
 */
package app.spell;

import kotlin.jvm.internal.Intrinsics;

public final class Asking extends CastOutcome {
    public final Spell spell;

    public Asking(Spell spell) {
        super();
        Intrinsics.checkNotNullParameter(spell, "spell");
        this.spell = spell;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Spells are compared with ==, not equals, so only the identical instance matches.
        return obj instanceof Asking && this.spell == ((Asking) obj).spell;
    }

    @Override
    public final int hashCode() {
        return this.spell.hashCode();
    }

    @Override
    public final String toString() {
        return "Asking(spell=" + this.spell + ")";
    }
}
