/*
 * Immutable values for one spark: direction angle, distance, drawn size and colour, all fixed when
 * it is constructed.
 */
package app.alerts;

/** One spark of the bubble's success burst. */
public final class Spark {
    public final double angle;
    public final double distance;
    public final float size;
    public final int colour;

    public Spark(double angle, double distance, float size, int colour) {
        this.angle = angle;
        this.distance = distance;
        this.size = size;
        this.colour = colour;
    }
}
