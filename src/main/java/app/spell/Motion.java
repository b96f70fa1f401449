/*
 * Value type for one motion sample, made of a rotation, an acceleration and a timestamp, compared
 * field by field.
 */
package app.spell;

import app.math.Easing;

public final class Motion {
    public final float acceleration;
    public final long timestamp;
    public final float rotation;

    /**
     * The constructor takes rotation and acceleration before timestamp. toString prints the
     * timestamp first, under the label at.
     */
    public Motion(float rotation, float acceleration, long timestamp) {
        this.timestamp = timestamp;
        this.rotation = rotation;
        this.acceleration = acceleration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Motion)) {
            return false;
        }
        Motion motion = (Motion) obj;
        if (this.timestamp != motion.timestamp) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and tells 0.0f and -0.0f apart.
        if (Float.compare(this.rotation, motion.rotation) != 0) {
            return false;
        }
        if (Float.compare(this.acceleration, motion.acceleration) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from 31 times the timestamp's hash, folds in rotation through
        // Easing.combineFloatHash, then adds the acceleration's hash.
        return Float.hashCode(this.acceleration) + Easing.combineFloatHash(this.rotation, Long.hashCode(this.timestamp) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Motion(at=" + this.timestamp + ", rotation=" + this.rotation + ", acceleration=" + this.acceleration + ")";
    }
}
