/*
 * Holds one spoken attempt as an immutable value: the heard text, the matched spell or null, and a
 * score. tier() maps that pair to a star rating, and equals and hashCode cover all three fields.
 */
package app.spell;

import java.util.Objects;

/** One spoken attempt: what was heard, the closest spell (if any) and its score. */
public final class Attempt {

    public final String heard;
    public final Spell spell;
    public final double score;

    public Attempt(String heard, Spell spell, double score) {
        this.heard = heard;
        this.spell = spell;
        this.score = score;
    }

    /** Star rating: 0 without a spell, otherwise 1 to 3 depending on the score. */
    public final int tier() {
        // With no matched spell the score is ignored, so even a high score gives 0 stars.
        if (spell == null) return 0;
        // Bands include their lower bound: 0.8 gives 3 stars, 0.75 gives 2 and 0.69 gives 1.
        if (score >= 0.8d) return 3;
        if (score >= 0.7d) return 2;
        return 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Attempt)) {
            return false;
        }
        Attempt other = (Attempt) o;
        if (!Objects.equals(heard, other.heard)) {
            return false;
        }
        // Spells are compared with !=, so two attempts match only when they hold the very same
        // Spell instance.
        if (spell != other.spell) {
            return false;
        }
        return Double.compare(score, other.score) == 0;
    }

    @Override
    public final int hashCode() {
        // heard is dereferenced without a check, so it must be non-null to hash; spell may be
        // null.
        int result = heard.hashCode() * 31;
        result = (result + (spell == null ? 0 : spell.hashCode())) * 31;
        return Double.hashCode(score) + result;
    }

    @Override
    public final String toString() {
        return "Attempt(heard=" + heard + ", spell=" + spell + ", score=" + score + ")";
    }
}
