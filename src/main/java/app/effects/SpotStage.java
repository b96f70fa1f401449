/*
 * Runs a full-screen overlay window that takes no touches, in which a WandView draws
 * TimedAnimation effects, and times the sound effects tied to them. addAnimation stamps a start
 * time, queues the animation, posts one DispatchTask per target on a main-thread Handler, attaches
 * the view the first time it is needed and refreshes the bubble. dismissMatching stamps dismiss
 * times instead of removing entries. updateBubbleVisibility hides the overlay's bubble while a
 * started persistent animation is live. All times are SystemClock uptime milliseconds, the clock
 * Handler.postAtTime also uses.
 */
package app.effects;

import compat.WindowFlags;

import app.spell.SoundEffect;

import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;

import app.alerts.BubbleView;
import app.alerts.ServiceWrapper;
import app.alerts.WandRenderer;

import app.ui.compose.DispatchTask;

import com.melmevel.wandwork.wand.WandService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpotStage {
    public final WindowManager windowManager;
    public final ServiceWrapper overlay;
    public final WandView view;
    public final WindowManager.LayoutParams layoutParams;
    public final Handler handler;
    public final Scene scene;
    /**
     * Holds every animation passed to addAnimation, including ones whose startTime still lies in
     * the future.
     */
    public final ArrayList<TimedAnimation> animations;
    /**
     * Holds the DispatchTask objects posted by addAnimation, one per animation target.
     */
    public final ArrayList scheduled;
    /**
     * This is the last hidden state sent to the bubble, so setHidden runs only when that state
     * changes.
     */
    public boolean bubbleHidden;

    public SpotStage(WandService wand, WandRenderer orb, ServiceWrapper overlay) {
        this.overlay = overlay;
        this.windowManager = wand.getSystemService(WindowManager.class);
        // The main looper makes posted tasks run on the UI thread, where the overlay's views live.
        this.handler = new Handler(Looper.getMainLooper());
        this.scene = new Scene(wand.getResources().getDisplayMetrics().density, orb);
        this.animations = new ArrayList();
        this.scheduled = new ArrayList();
        this.view = new WandView(wand, this);
        // The window fills the screen as an app overlay that takes neither focus nor touches, so
        // input passes to the windows below. The layout flags let it extend past the usual window
        // limits, and the translucent format keeps undrawn pixels see-through.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP | Gravity.START;
        // The whole window is drawn at 80% opacity, on top of each effect's own alpha.
        lp.alpha = 0.8f;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowFlags.setLayoutFlags(lp);
        }
        // Short-edge cutout mode lets effects reach into a display cutout.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        lp.setTitle("Wandwork stage");
        this.layoutParams = lp;
    }

    // Stamps matching animations that have no dismiss time yet with the current time.
    public final void dismissMatching(q2.c_2 predicate) {
        long now = SystemClock.uptimeMillis();
        ArrayList target = this.animations;
        ArrayList destination = new ArrayList();
        for (Object item : target) {
            if (((Boolean) predicate.i(item)).booleanValue()) {
                destination.add(item);
            }
        }
        for (TimedAnimation act : (ArrayList<TimedAnimation>) destination) {
            // Long.MAX_VALUE means "not dismissed yet"; an animation that already has a stamp keeps
            // its first dismiss time, so repeated calls never move it later.
            if (act.dismissTime == Long.MAX_VALUE) {
                act.dismissTime = now;
            }
        }
        // Redraw so the view sees the new dismiss times on its next frame.
        this.view.postInvalidateOnAnimation();
    }

    public final d2.f_2 getScreenSize() {
        // An attached view that has not been laid out yet reports width 0, so that case falls
        // through to the window or display metrics.
        if (this.view.isAttachedToWindow() && this.view.getWidth() > 0) {
            return new d2.f_2((float) this.view.getWidth(), (float) this.view.getHeight());
        }
        WindowManager wm = this.windowManager;
        // API 30 and up reads the current window bounds; older versions use the display's real
        // size, which includes the system bars.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics metrics = wm.getCurrentWindowMetrics();
            Rect bounds = metrics.getBounds();
            return new d2.f_2((float) bounds.width(), (float) bounds.height());
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        return new d2.f_2((float) displayMetrics.widthPixels, (float) displayMetrics.heightPixels);
    }

    public final void addAnimation(TimedAnimation act, long delay) {
        // startTime is the start time, delay ms ahead; with uptime 10000 and delay 300 the
        // animation starts at 10300, and a target at offset 200 fires at 10500.
        act.startTime = SystemClock.uptimeMillis() + delay;
        this.animations.add(act);
        // Each target fires its effect at its offset after the animation starts.
        for (d2.f_2 tgt : (List<d2.f_2>) act.getTargets()) {
            long dist = ((Number) tgt.d).longValue();
            SoundEffect tgtEffect = (SoundEffect) tgt.e;
            DispatchTask task = new DispatchTask(5, this, tgtEffect);
            this.scheduled.add(task);
            // postAtTime counts on the uptime clock, the same one used for startTime above, so
            // each task fires exactly at startTime + offset.
            this.handler.postAtTime(task, act.startTime + dist);
        }
        WandView currentView = this.view;
        // The view is attached only once, because adding a view that already has a parent makes
        // WindowManager throw.
        if (!currentView.isAttachedToWindow() && currentView.getParent() == null) {
            try {
                this.windowManager.addView(currentView, this.layoutParams);
            } catch (Throwable t) {
                t2.a_2.v(t);
            }
        }
        // Recheck the bubble here, because with delay 0 a persistent animation counts as started
        // at once.
        updateBubbleVisibility();
        currentView.postInvalidateOnAnimation();
    }

    // Hides the bubble while any started persistent animation is still running.
    public final void updateBubbleVisibility() {
        boolean hit = false;
        long now = SystemClock.uptimeMillis();
        ArrayList animations = this.animations;
        // An empty list leaves hit false, which shows the bubble again.
        if (animations == null || !animations.isEmpty()) {
            Iterator iterator = animations.iterator();
            while (iterator.hasNext()) {
                TimedAnimation act = (TimedAnimation) iterator.next();
                // A delayed animation whose startTime is still ahead does not hide the bubble yet.
                if (act.isPersistent() && now >= act.startTime && !act.shouldRemove(now)) {
                    hit = true;
                    break;
                }
            }
        }
        if (hit != this.bubbleHidden) {
            this.bubbleHidden = hit;
            BubbleView bubbleView = this.overlay.service.bubble;
            bubbleView.setHidden(hit);
        }
    }
}
