package app.effects;

import android.graphics.Canvas;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Base class for animations drawn with a timestamp and removed by shouldRemove.
 */
public abstract class TimedAnimation {

    public final long durationMs;
    public long startTime;
    /**
     * MAX_VALUE keeps time - dismissTime negative, so idle removal never fires before a dismissal is
     * recorded.
     */
    public long dismissTime = Long.MAX_VALUE;

    public TimedAnimation(long durationMs) {
        this.durationMs = durationMs;
    }

    public abstract void draw(Canvas canvas, Scene scene, long time);

    public final boolean shouldRemove(long time) {
        long idleMs = time - dismissTime;
        // && binds tighter than ||. Removal happens 450 ms after a dismissal, or, for
        // non-persistent animations, once durationMs has passed since startTime.
        return idleMs >= 450 || !isPersistent() && time - startTime >= durationMs;
    }

    public boolean isPersistent() {
        return false;
    }

    public boolean isFinished() {
        return false;
    }

    public List getTargets() {
        return CollectionsKt.emptyList();
    }
}
