/*
 * Immutable snapshot of a charged wand: the spell, the app it targets, the fadeAt time and whether
 * the incantation was mispronounced. equals and hashCode cover all four fields, so two snapshots
 * match only when every field matches.
 */
package app.spell;

import app.support.WandUtils;
import java.util.Objects;

/** Wand state: charged with a spell until {@link #fadeAt}. */
public final class Charging extends WandUtils {

    public final Spell spell;
    public final App target;
    public final long fadeAt;
    public final boolean mispronounced;

    public Charging(Spell spell, App target, long fadeAt, boolean mispronounced) {
        super();
        this.spell = spell;
        this.target = target;
        this.fadeAt = fadeAt;
        this.mispronounced = mispronounced;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Charging)) {
            return false;
        }
        Charging other = (Charging) o;
        // An identity comparison is enough because Spell is an enum.
        if (spell != other.spell) {
            return false;
        }
        // Objects.equals lets two null targets compare as equal.
        if (!Objects.equals(target, other.target)) {
            return false;
        }
        if (fadeAt != other.fadeAt) {
            return false;
        }
        return mispronounced == other.mispronounced;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with a multiplier of 31; a null target adds 0, which agrees
        // with the null-equal case in equals.
        int result = spell.hashCode() * 31;
        result = (result + (target == null ? 0 : target.hashCode())) * 31;
        result = (Long.hashCode(fadeAt) + result) * 31;
        return Boolean.hashCode(mispronounced) + result;
    }

    @Override
    public final String toString() {
        return "Charged(spell=" + spell + ", target=" + target + ", fadeAt=" + fadeAt + ", mispronounced="
                + mispronounced + ")";
    }
}
