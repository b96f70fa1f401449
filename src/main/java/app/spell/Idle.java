/*
 * Represents the wand at rest as a stateless singleton: all instances are equal and share one
 * constant hash, and INSTANCE is the copy to use.
 */
package app.spell;

import app.support.WandUtils;

/** Wand state: at rest. */
public final class Idle extends WandUtils {

    public static final Idle INSTANCE = new Idle();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Idle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -18939055;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
