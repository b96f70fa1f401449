/*
 * Orders Match objects by score, highest first, for sorting candidate matches.
 */
package app.spell;

import java.util.Comparator;

/** Orders matches by descending score. */
public final class ScoreComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped so the higher score sorts first; compareValues ranks null
        // below any value, and a non-Match argument makes the cast throw.
        return kotlin.comparisons.ComparisonsKt.compareValues(((Match) second).score, ((Match) first).score);
    }
}
