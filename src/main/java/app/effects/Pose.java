package app.effects;

/** Where a SpotAnimation puts the wand orb at one moment: position, turn in degrees and scale. */
public final class Pose {
    public final float x;
    public final float y;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;

    public Pose(float x, float y, float rotation, float scaleX, float scaleY) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
