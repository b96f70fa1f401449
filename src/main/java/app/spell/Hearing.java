/*
 * Represents the wand while it listens: whether it has been flicked, the spell being asked for or
 * null, and the transcript so far. copy derives a new state from an old one, and its mask chooses
 * which old values survive. Instances are immutable, so each change produces a fresh Hearing.
 */
package app.spell;

import app.support.WandUtils;
import java.util.Objects;

/** Wand state: listening. {@link #asking} is the spell being asked for, if any. */
public final class Hearing extends WandUtils {

    public final boolean flicked;
    public final Spell asking;
    public final String transcript;

    public Hearing(boolean flicked, Spell asking, String transcript) {
        this.flicked = flicked;
        this.asking = asking;
        this.transcript = transcript;
    }

    /**
     * Copies a state; bits in {@code mask} keep the old value (1: flicked, 2: asking, 4: transcript).
     * Without bit 1 the copy is flicked.
     */
    public static Hearing copy(Hearing hearing, Spell asking, String transcript, int mask) {
        // Example: mask 6 keeps the old asking and transcript but forces flicked to true; mask 7
        // returns an equal copy of the old state.
        boolean flicked = (mask & 1) != 0 ? hearing.flicked : true;
        if ((mask & 2) != 0) {
            asking = hearing.asking;
        }
        if ((mask & 4) != 0) {
            transcript = hearing.transcript;
        }
        return new Hearing(flicked, asking, transcript);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Hearing)) {
            return false;
        }
        Hearing other = (Hearing) o;
        if (flicked != other.flicked) {
            return false;
        }
        if (asking != other.asking) {
            return false;
        }
        if (!Objects.equals(transcript, other.transcript)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(flicked) * 31;
        result = (result + (asking == null ? 0 : asking.hashCode())) * 31;
        // transcript is hashed without a null check, so it must be non-null to hash, while asking
        // may be null.
        return transcript.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Hearing(flicked=" + flicked + ", asking=" + asking + ", transcript=" + transcript + ")";
    }
}
