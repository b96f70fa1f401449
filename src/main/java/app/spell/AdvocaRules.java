/*
 * Value type pairing a set of apps with an allowlist flag. Equality, hash and text form all cover
 * both fields.
 */
package app.spell;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AdvocaRules {
    public final boolean allowlist;
    public final Set apps;

    public AdvocaRules(Set apps, boolean allowlist) {
        // A null set throws here, so equals, hashCode and toString can dereference apps without a
        // check.
        Intrinsics.checkNotNullParameter(apps, "apps");
        this.allowlist = allowlist;
        this.apps = apps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvocaRules)) {
            return false;
        }
        AdvocaRules advocaRules = (AdvocaRules) obj;
        if (this.allowlist != advocaRules.allowlist) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apps, advocaRules.apps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Two rules with the same apps
        // but different flags therefore differ in hash by 6 × 31 = 186.
        return this.apps.hashCode() + (Boolean.hashCode(this.allowlist) * 31);
    }

    @Override
    public final String toString() {
        return "AdvocaRules(allowlist=" + this.allowlist + ", apps=" + this.apps + ")";
    }
}
