package app.shared;

/** Float helpers the effects and data classes share. */
public abstract class FloatOps {
    /** (a·t + b)·scale: a value that grows from b·scale at t = 0 by a·scale per unit of t. */
    public static float interpolate(float t, float a, float b, float scale) {
        return (a * t + b) * scale;
    }

    /** One step of a data-class hash: (hash + value's hash) × multiplier. */
    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
