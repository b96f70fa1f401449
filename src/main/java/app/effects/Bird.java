package app.effects;

/**
 * One bird of SpellParticleEffect kind 0: launch angle, speed, wing beats per second and their
 * phase, launch delay, and how fast its course bends (radians per second, halved when drawn).
 */
public final class Bird {
    public final double angle;
    public final float speed;
    public final float flapRate;
    public final float flapPhase;
    public final long delayMs;
    public final float curve;

    public Bird(double angle, float speed, float flapRate, float flapPhase, long delayMs, float curve) {
        this.angle = angle;
        this.speed = speed;
        this.flapRate = flapRate;
        this.flapPhase = flapPhase;
        this.delayMs = delayMs;
        this.curve = curve;
    }
}
