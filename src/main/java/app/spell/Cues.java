package app.spell;

import java.util.Objects;

/** Feedback for one step: a line, a sound, whether to show it, and a vibration. Any part may be absent. */
public final class Cues {

    /** No feedback at all. */
    public static final Cues EMPTY = new Cues(null, null, 15);

    public final String line;
    public final SoundEffect sound;
    public final boolean show;
    public final Vibration vibration;

    /** Cues without a line; bits in {@code mask} drop the sound (2) or the vibration (8). */
    public Cues(SoundEffect signalSound, Vibration signalVibration, int mask) {
        // Mask 15, as used for EMPTY, includes bits 2 and 8, so sound and vibration are null as
        // well. Bits 1 and 4 have no effect here, and show is always false.
        this(null, (mask & 2) != 0 ? null : signalSound, false, (mask & 8) != 0 ? null : signalVibration);
    }

    public Cues(String signalLine, SoundEffect signalSound, boolean isCastLine, Vibration signalVibration) {
        this.line = signalLine;
        this.sound = signalSound;
        this.show = isCastLine;
        this.vibration = signalVibration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Cues)) {
            return false;
        }
        Cues other = (Cues) o;
        if (!Objects.equals(line, other.line)) {
            return false;
        }
        // sound and vibration are compared by reference.
        if (sound != other.sound) {
            return false;
        }
        if (show != other.show) {
            return false;
        }
        return vibration == other.vibration;
    }

    @Override
    public final int hashCode() {
        // Any field may be null, and each null hashes as 0.
        int result = (line == null ? 0 : line.hashCode()) * 31;
        result = ((result + (sound == null ? 0 : sound.hashCode())) * 31 + Boolean.hashCode(show)) * 31;
        return result + (vibration != null ? vibration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Cues(line=" + line + ", sound=" + sound + ", show=" + show + ", vibration=" + vibration + ")";
    }
}
