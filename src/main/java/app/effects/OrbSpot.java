/*
 * Immutable value for a circle on screen: center, radius, and an inward factor that effects
 * multiply into horizontal offsets and mirror scales. Equality and hashing use all four floats.
 */
package app.effects;

import app.shared.FloatOps;

public final class OrbSpot {
    public final float inward;
    public final float radius;
    public final float x;
    public final float y;

    public OrbSpot(float x, float y, float radius, float inward) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.inward = inward;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final float getRadius() {
        return this.radius;
    }

    public final float getInward() {
        return this.inward;
    }

    @Override
    public final String toString() {
        return "OrbSpot(x=" + this.x + ", y=" + this.y + ", r=" + this.radius + ", inward=" + this.inward + ")";
    }

    @Override
    public final int hashCode() {
        // The x hash is multiplied by 31 first; FloatOps.hashStep then folds in y and radius with
        // the same multiplier, and inward's hash is added last without one.
        int result = Float.hashCode(this.x) * 31;
        int withY = FloatOps.hashStep(this.y, result, 31);
        int withRadius = FloatOps.hashStep(this.radius, withY, 31);
        return Float.hashCode(this.inward) + withRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrbSpot)) {
            return false;
        }
        OrbSpot orbSpot = (OrbSpot) obj;
        // Float.compare rather than == treats NaN as equal to NaN and tells 0.0f apart from -0.0f,
        // matching Float.hashCode so equal spots hash alike.
        if (Float.compare(this.x, orbSpot.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, orbSpot.y) != 0) {
            return false;
        }
        if (Float.compare(this.radius, orbSpot.radius) != 0) {
            return false;
        }
        return Float.compare(this.inward, orbSpot.inward) == 0;
    }
}
