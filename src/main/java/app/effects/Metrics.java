package app.effects;

/**
 * All three values are fixed at construction.
 */
public final class Metrics {
    public final double delay;
    public final float lift;
    public final float spread;

    public Metrics(double delay, float lift, float spread) {
        this.delay = delay;
        this.lift = lift;
        this.spread = spread;
    }
}
