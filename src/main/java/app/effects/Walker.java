package app.effects;

/** One footprint walker of FootprintEffect: where it stands, its heading, which foot is next and when. */
public final class Walker {
    public float x;
    public float y;
    public double heading;
    public boolean left;
    public long nextTime;

    public Walker(float x, float y, double heading, boolean left, long nextTime) {
        this.x = x;
        this.y = y;
        this.heading = heading;
        this.left = left;
        this.nextTime = nextTime;
    }
}
