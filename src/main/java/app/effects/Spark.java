/*
 * Holds one burst spark's direction, size factor and start time.
 */
package app.effects;

/** One spark in {@link ConstellationEffect}'s diverging burst. */
public final class Spark {
    public final float dirX;
    public final float dirY;
    /**
     * Start time of the spark's own motion.
     */
    public final long startTime;
    public final float scale;

    public Spark(float dirX, float dirY, float scale, long startTime) {
        this.dirX = dirX;
        this.dirY = dirY;
        this.startTime = startTime;
        this.scale = scale;
    }
}
