/*
 * Mutable counter whose equality, hash and text form depend only on its current count.
 */
package util.counter;

import app.math.Easing;

public final class DeltaCounter {
    /**
     * count is public and mutable, so changing it after the counter is stored in a hash-based set
     * or map changes its hash.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeltaCounter) {
            return this.count == ((DeltaCounter) obj).count;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return Easing.appendIntAndChar(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
