/*
 * A Step that wraps one AppEvent effect to carry out. Two are equal when their effects are equal.
 */
package app.spell;

import kotlin.jvm.internal.Intrinsics;

public final class Perform extends Step {
    public final AppEvent effect;

    public Perform(AppEvent effect) {
        super();
        // A null effect throws here, so hashCode can call effect.hashCode without a check.
        Intrinsics.checkNotNullParameter(effect, "effect");
        this.effect = effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Perform) || !Intrinsics.areEqual(this.effect, ((Perform) obj).effect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.effect.hashCode();
    }

    @Override
    public final String toString() {
        return "Perform(effect=" + this.effect + ")";
    }
}
