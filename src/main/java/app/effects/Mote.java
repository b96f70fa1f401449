package app.effects;

/**
 * All three values are fixed at construction.
 */
public final class Mote {
    public final double delay;
    public final float lift;
    public final float spread;

    public Mote(double delay, float lift, float spread) {
        this.delay = delay;
        this.lift = lift;
        this.spread = spread;
    }
}
