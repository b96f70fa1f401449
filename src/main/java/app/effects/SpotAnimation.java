/*
 * Base for effects that draw the wand at a per-frame Pose tied to an OrbSpot. Subclasses supply
 * poseAt and paint; draw computes the pose once, lets paint draw beneath it, then transforms the
 * canvas and renders the wand at the origin. Every subclass reports itself as persistent.
 */
package app.effects;

import android.graphics.Canvas;

import app.alerts.WandRenderer;

public abstract class SpotAnimation extends TimedAnimation {
    public final OrbSpot spot;

    public SpotAnimation(OrbSpot spot, long durationMs) {
        super(durationMs);
        this.spot = spot;
    }

    /**
     * Passed as the wand's alpha in draw; subclasses may override it.
     */
    public float getAlpha() {
        return 1.0f;
    }

    public abstract void paint(Canvas canvas, Scene scene, long time, Pose pose);

    public abstract Pose poseAt(long time, Scene scene);

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long time) {
        // The same pose goes to paint and to the wand transform, so the effects and the wand line
        // up within a frame.
        Pose pose = poseAt(time, scene);
        paint(canvas, scene, time, pose);
        canvas.save();
        canvas.translate(pose.x, pose.y);
        canvas.rotate(pose.rotation);
        // Scaling pivots at (0, radius) rather than the origin, so the squash keeps that point
        // fixed.
        canvas.scale(pose.scaleX, pose.scaleY, 0.0f, this.spot.radius);
        WandRenderer.draw(scene.wand, canvas, 0.0f, 0.0f, this.spot.radius, true, getAlpha(), 0.0f, 0.0f, 192);
        // The save/restore pair keeps the translate, rotate and scale from leaking into later
        // drawing on the shared canvas.
        canvas.restore();
    }
}
