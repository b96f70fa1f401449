/*
 * Bundles every setting that shapes casting into one immutable value. The constructor stores each
 * argument as given, including the two spell sets, and never changes them afterwards. equals and
 * hashCode cover all ten fields in the same order. Settings objects with equal contents therefore
 * compare equal and hash alike, which lets a caller check whether the settings changed.
 */
package app.spell;

import java.util.Objects;
import java.util.Set;

/** Settings that shape casting. */
public final class CastSettings {

    public final Flourish flourish;
    public final String wizardName;
    public final boolean flickToRelease;
    public final float flickStrength;
    public final Set<Spell> sealed;
    public final AdvocaRules advoca;
    public final boolean fullAccess;
    /** Null when there is no guardian. */
    public final String guardian;
    public final Set<Spell> discovered;
    public final boolean judge;

    public CastSettings(Flourish flourish, String wizardName, boolean flickToRelease, float flickStrength, Set<Spell> sealed, AdvocaRules advoca, boolean fullAccess, String guardian, Set<Spell> discovered, boolean judge) {
        this.flourish = flourish;
        this.wizardName = wizardName;
        this.flickToRelease = flickToRelease;
        this.flickStrength = flickStrength;
        this.sealed = sealed;
        this.advoca = advoca;
        this.fullAccess = fullAccess;
        this.guardian = guardian;
        this.discovered = discovered;
        this.judge = judge;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CastSettings)) {
            return false;
        }
        CastSettings other = (CastSettings) o;
        if (flourish != other.flourish) {
            return false;
        }
        if (!Objects.equals(wizardName, other.wizardName)) {
            return false;
        }
        if (flickToRelease != other.flickToRelease) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(flickStrength, other.flickStrength) != 0) {
            return false;
        }
        // Set.equals compares contents, so two sets holding the same spells match whatever their
        // implementation or iteration order.
        if (!Objects.equals(sealed, other.sealed)) {
            return false;
        }
        if (!Objects.equals(advoca, other.advoca)) {
            return false;
        }
        if (fullAccess != other.fullAccess) {
            return false;
        }
        if (!Objects.equals(guardian, other.guardian)) {
            return false;
        }
        if (!Objects.equals(discovered, other.discovered)) {
            return false;
        }
        return judge == other.judge;
    }

    @Override
    public final int hashCode() {
        // Only guardian is null-checked here; flourish, wizardName, sealed, advoca and discovered
        // are dereferenced and must be non-null to hash.
        int result = flourish.hashCode() * 31;
        // Booleans are folded in with the same multiply-by-31 step as the object fields, following
        // the field order used by equals.
        result = ((wizardName.hashCode() + result) * 31 + Boolean.hashCode(flickToRelease)) * 31;
        result = (Float.hashCode(flickStrength) + result) * 31;
        result = (sealed.hashCode() + result) * 31;
        result = ((advoca.hashCode() + result) * 31 + Boolean.hashCode(fullAccess)) * 31;
        result = (result + (guardian == null ? 0 : guardian.hashCode())) * 31;
        result = (discovered.hashCode() + result) * 31;
        return Boolean.hashCode(judge) + result;
    }

    @Override
    public final String toString() {
        return "CastSettings(flourish=" + flourish + ", wizardName=" + wizardName + ", flickToRelease="
                + flickToRelease + ", flickStrength=" + flickStrength + ", sealed=" + sealed + ", advoca=" + advoca
                + ", fullAccess=" + fullAccess + ", guardian=" + guardian + ", discovered=" + discovered
                + ", judge=" + judge + ")";
    }
}
