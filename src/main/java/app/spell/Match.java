/*
 * Generic result pairing a matched item with a score and the leftover text. The one-argument
 * constructor gives score 0.0 and an empty rest.
 */
package app.spell;

import kotlin.jvm.internal.Intrinsics;

public final class Match<T> {
    public final T item;
    public final String rest;
    public final double score;

    public Match(T item) {
        this(item, 0.0d, "");
    }

    public Match(T item, double score, String rest) {
        // rest must be non-null, while item may be null.
        Intrinsics.checkNotNullParameter(rest, "rest");
        this.item = item;
        this.score = score;
        this.rest = rest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Match)) {
            return false;
        }
        Match match = (Match) obj;
        if (!Intrinsics.areEqual(this.item, match.item)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.score, match.score) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rest, match.rest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int itemHash;
        Object item = this.item;
        if (item == null) {
            itemHash = 0;
        } else {
            itemHash = item.hashCode();
        }
        // Hash is the usual 31-multiplier chain over item, score and rest in that order. A null
        // item contributes 0, so Match(null) hashes to 31 × 31 × Double.hashCode(0.0) plus
        // "".hashCode(), which is 0.
        return this.rest.hashCode() + ((Double.hashCode(this.score) + (itemHash * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Match(item=" + this.item + ", score=" + this.score + ", rest=" + this.rest + ")";
    }
}
