package app.effects;

/** One footprint laid by a Step: place, heading in radians and the time it was laid. */
public final class Mark {
    public final float x;
    public final float y;
    public final double angle;
    public final long time;

    public Mark(float x, float y, double angle, long time) {
        this.x = x;
        this.y = y;
        this.angle = angle;
        this.time = time;
    }
}
