package app.effects;

/** One footprint laid by a Walker: place, heading in radians and the time it was laid. */
public final class Footprint {
    public final float x;
    public final float y;
    public final double angle;
    public final long time;

    public Footprint(float x, float y, double angle, long time) {
        this.x = x;
        this.y = y;
        this.angle = angle;
        this.time = time;
    }
}
