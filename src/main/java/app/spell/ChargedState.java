package app.spell;

import app.graphics.AppUtils;
import java.util.Objects;

/**
 * Cast state: a spell is charged, possibly with a target app.
 *
 * @param spell  the charged spell
 * @param target the app it targets, or null
 */
public final class ChargedState extends AppUtils {

    public final Spell spell;
    public final App target;

    public ChargedState(Spell spell, App target) {
        this.spell = spell;
        this.target = target;
    }

    /**
     * Spell is compared by identity, while target goes through Objects.equals, so two null targets
     * are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChargedState)) {
            return false;
        }
        ChargedState other = (ChargedState) o;
        if (spell != other.spell) {
            return false;
        }
        if (!Objects.equals(target, other.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null target adds 0, so it hashes as the spell's hash times 31.
        int result = spell.hashCode() * 31;
        App target1 = target;
        return result + (target1 == null ? 0 : target1.hashCode());
    }

    @Override
    public final String toString() {
        return "Charged(spell=" + spell + ", target=" + target + ")";
    }
}
