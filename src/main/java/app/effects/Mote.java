package app.effects;

/**
 * One swirling mote of SpellParticleEffect kind 1: its angle offset, speed and glow size, fixed at construction.
 */
public final class Mote {
    public final double angle;
    public final float speed;
    public final float size;

    public Mote(double angle, float speed, float size) {
        this.angle = angle;
        this.speed = speed;
        this.size = size;
    }
}
