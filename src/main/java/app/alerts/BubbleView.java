/*
 * Draws a floating round bubble whose look follows a spell state object and a one-second outcome
 * effect, and turns touches on it into drags or taps sent to the owning WandService. Each onDraw
 * reads the uptime clock, expires a finished effect, then draws a state aura or rings, the bubble
 * through WandRenderer, any sparkles or smoke, and finally a caption pill. It keeps asking for
 * frames while the state is not idle or an effect runs. applyOutcome picks the effect and seeds
 * the sparks; onTouchEvent moves the service's window once a press passes touch slop, and casts on
 * a plain tap.
 */
package app.alerts;

import app.spell.Asking;
import app.spell.AskingState;
import app.spell.CastOutcome;
import app.spell.CalledOff;
import app.spell.Charged;
import app.spell.ChargedState;
import app.spell.NothingToDissolveOutcome;
import app.spell.NoGuardianOutcome;
import app.spell.Fade;
import app.spell.IdleState;
import app.spell.ListeningState;
import app.spell.Mispronounced;
import app.spell.NeedsPermission;
import app.spell.NeedsUnlock;
import app.spell.NoSuchApp;
import app.spell.FailedOutcome;
import app.spell.Sealed;
import app.spell.MisheardOutcome;
import app.spell.Success;
import app.spell.Summoned;
import app.spell.SummoningState;
import app.spell.Unable;
import app.math.Easing;
import app.graphics.AppUtils;

import u2.Random;
import u2.XorWowRandom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.melmevel.wandwork.wand.WandService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class BubbleView extends View {
    /**
     * Display density; every size here is a dp figure multiplied by it.
     */
    public final float density;
    /** Draws the bubble itself. */
    public final WandRenderer painter;
    /**
     * Bubble size in pixels (60dp); most geometry below is a multiple of half of it, the radius.
     */
    public final float diameter;
    /**
     * Inset of the bubble's bounding square, so the bubble centre sits at (pad + radius, pad +
     * radius).
     */
    public float pad;
    public AppUtils state;
    /**
     * Current outcome effect; onDraw resets it to None once a second has passed since effectTime.
     */
    public BubbleEffect effect;
    /**
     * Uptime millis when applyOutcome last ran; onDraw turns it into elapsed seconds.
     */
    public long effectTime;
    /**
     * Spark entries built by applyOutcome, filled only for Sparkles and cleared on every outcome.
     */
    public final ArrayList sparks;
    public final Paint fillPaint, textPaint;
    /**
     * Reused path handed to AppUtils.drawStar for each spark.
     */
    public final Path path;
    /**
     * tracking is set only by a down inside the bubble; moved turns true once that press travels
     * past touchSlop and stays true until the next down.
     */
    public boolean dozing, hidden, tracking, moved;
    /**
     * Screen coordinates (getRawX/getRawY) of the down, so drag offsets do not depend on where the
     * view itself is.
     */
    public float touchDownX, touchDownY;
    /** Receives the bubble's drags and taps. */
    public BubbleListener listener;
    /** Horizontal limits the label pill is kept within. */
    public float leftBound;
    /**
     * Starts at Float.MAX_VALUE, so until it is set only the view's width limits the pill on the
     * right.
     */
    public float boundRight;
    /** When dozing began. */
    public long dozeTime;
    /**
     * Widens the listening aura: its radius is (1.12 + 0.45 × pressScale) bubble radii.
     */
    public float pressScale;
    /**
     * A drag only begins after the finger travels farther than this many pixels.
     */
    public final int touchSlop;

    public BubbleView(WandService context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        painter = new WandRenderer(density);
        diameter = 60 * density;
        // getCompactPad reads painter and diameter, so both must be assigned before this line.
        pad = getCompactPad();
        state = IdleState.INSTANCE;
        effect = BubbleEffect.None;
        sparks = new ArrayList();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
        textPaint.setTextSize(15 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        path = new Path();
        boundRight = Float.MAX_VALUE;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private float getRadius() { return diameter / 2; }

    /** Draws a caption pill above the bubble, kept inside the horizontal limits. */
    public final void drawLabel(Canvas canvas, float cx, float cy, String text) {
        // Dozing draws its z's in other sizes, so the label's own size is set again each time.
        textPaint.setTextSize(15 * density);
        final float textWidth = textPaint.measureText(text);
        // The 26dp-tall pill ends 10dp above the bubble's top edge (cy - radius).
        float top = cy - getRadius() - 26 * density - 10 * density;
        // 10dp padding on each side of the text; e.g. text 100px wide at density 2 gives halfWidth
        // (40 + 100) / 2 = 70.
        final float halfWidth = (20 * density + textWidth) / 2;
        final RectF pill = new RectF(cx - halfWidth, top, cx + halfWidth, top + 26 * density);
        final float sideMargin = 4 * density;
        final float minLeft = Math.max(0f, leftBound) + sideMargin;
        final float maxRight = Math.min(getWidth(), boundRight) - sideMargin;
        // Left overflow is checked first and wins; otherwise right overflow pulls the pill back.
        // E.g. width 300 at density 2 gives maxRight 292, so a pill ending at 310 shifts by -18.
        final float shift = pill.left < minLeft ? minLeft - pill.left
            : (pill.right > maxRight ? maxRight - pill.right : 0f);
        pill.offset(shift, 0f);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#E61D1538"));
        canvas.drawRoundRect(pill, 13 * density, 13 * density, fillPaint);
        textPaint.setColor(getColour());
        // Baseline is the pill centre plus a third of the text size, roughly centring the glyphs
        // vertically.
        canvas.drawText(text, pill.centerX(), pill.centerY() + textPaint.getTextSize() / 3, textPaint);
    }

    /**
     * Only Charged, Asking and Summoning states get a caption; any other state draws nothing.
     */
    public final void drawStatus(Canvas canvas, float cx, float cy) {
        final AppUtils s = this.state;
        if (s instanceof ChargedState) {
            final ChargedState charged = (ChargedState) s;
            final String name = charged.spell.name;
            // Missing name or target is left out; with both null the caption is just " · flick!".
            final String target = charged.target != null ? charged.target.label : null;
            final ArrayList<String> words = new ArrayList<>();
            if (name != null) words.add(name);
            if (target != null) words.add(target);
            drawLabel(canvas, cx, cy, String.join(" ", words) + " · flick!");
        } else if (s instanceof AskingState) {
            drawLabel(canvas, cx, cy, ((AskingState) s).spell.name + "… what?");
        } else if (s instanceof SummoningState) {
            final long secondsLeft =
                (((SummoningState) s).callAt - SystemClock.uptimeMillis() + 999L) / 1000L;
            drawLabel(canvas, cx, cy, "Calling " + ((SummoningState) s).guardian + "… " + (secondsLeft < 0 ? 0L : secondsLeft) + " · tap to stop");
        }
    }

    /** Starts the visual effect for a cast's outcome. */
    public final void applyOutcome(CastOutcome outcome) {
        // First match wins: Fade for called-off or faded casts, Smoke for the listed failures,
        // Sparkles for Success, None otherwise. Singleton outcomes are matched with equals on
        // INSTANCE, the rest by type.
        effect = (outcome instanceof CalledOff || outcome instanceof Fade) ? BubbleEffect.Fade
            : (outcome.equals(MisheardOutcome.INSTANCE) || outcome.equals(FailedOutcome.INSTANCE) || outcome instanceof NoSuchApp || outcome instanceof Sealed || outcome.equals(NothingToDissolveOutcome.INSTANCE) || outcome.equals(NoGuardianOutcome.INSTANCE) || outcome instanceof NeedsUnlock || outcome instanceof NeedsPermission || outcome instanceof Unable || outcome instanceof Mispronounced) ? BubbleEffect.Smoke
            : (outcome instanceof Success ? BubbleEffect.Sparkles
            : BubbleEffect.None);
        // The timer restarts even when the chosen effect is None.
        effectTime = SystemClock.uptimeMillis();
        sparks.clear();
        if (effect == BubbleEffect.Sparkles) {
            final long seed = effectTime;
            // Seeded from the start time, split into its low and high 32 bits, so each cast
            // scatters sparks differently.
            final Random random = new XorWowRandom((int) seed, (int) (seed >> 32));
            for (int sparkIndex = 0; sparkIndex < 30; sparkIndex++) {
                final double angle = random.nextDouble() * 2 * Math.PI;
                // Final reach is 0.78 to 1.95 diameters; star size is 2.5 to 6 dp.
                final double distance = diameter * (0.6 + 0.9 * random.nextDouble()) * 1.3;
                sparks.add(new Spark(angle, distance,
                    (2.5f + 3.5f * random.nextFloat()) * density,
                    sparkIndex % 3 != 0 ? (sparkIndex % 3 == 1 ? -1 : Color.parseColor("#FFE08A")) : getColour()));
            }
        }
        // Starts the animation; onDraw then keeps requesting frames until the effect expires.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final long now = SystemClock.uptimeMillis();
        // Expiry happens here, so wherever an effect is still drawn, elapsed below lies in [0, 1).
        if (effect != BubbleEffect.None && now - effectTime >= 1000L) effect = BubbleEffect.None;
        final float cx = pad + getRadius(), cy = pad + getRadius();
        final float elapsed = (now - effectTime) / 1000f;
        // Smoke shake: sine at 60 rad/s, 6dp amplitude, fading linearly to zero at 0.4 s. At 0.1
        // s: 0.75 × sin(6) × 6dp ≈ -1.26dp.
        final float jolt = effect == BubbleEffect.Smoke && elapsed < 0.4f
            ? (1 - elapsed / 0.4f) * ((float) Math.sin(60f * elapsed) * 6 * density) : 0f;
        // Hidden shows only the caption (no bubble or effects) but keeps animating while not idle,
        // so the countdown stays current.
        if (hidden) {
            drawStatus(canvas, cx, cy);
            if (!Objects.equals(state, IdleState.INSTANCE)) { postInvalidateOnAnimation(); } return;
        }
        // The shaken centre applies to the aura, rings and bubble; sparks, smoke, dozing and the
        // caption use the steady cx.
        final float bx = cx + jolt;
        fillPaint.setStyle(Paint.Style.FILL);
        final AppUtils s = this.state;
        if (Objects.equals(s, ListeningState.INSTANCE) || s instanceof AskingState) {
            final float aura = 1.12f + 0.45f * pressScale;
            fillPaint.setColor(AppUtils.withAlpha(getColour(), 70));
            canvas.drawCircle(bx, cy, getRadius() * aura, fillPaint);
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setStrokeWidth(3 * density);
            fillPaint.setColor(AppUtils.withAlpha(getColour(), 220));
            // The arc's start angle makes one full turn every 1400 ms; e.g. now % 1400 = 700 gives
            // 180°.
            final float sweep = (now % 1400) / 1400f * 360f;
            final float halfArc = 110f;
            canvas.drawArc(new RectF(bx - getRadius() * 1.12f, cy - getRadius() * 1.12f, getRadius() * 1.12f + bx, getRadius() * 1.12f + cy), sweep, halfArc, false, fillPaint);
        } else if (s instanceof ChargedState || s instanceof SummoningState) {
            // pulse runs 0..1 with a period of about 880 ms (2π × 140). Rings draw largest first,
            // alpha (40 + 30 × pulse) / ring in integer division, so the outer ring is faintest.
            final float pulse = (float) Math.sin(now / 140f) * 0.5f + 0.5f;
            for (int ring = 3; ring > 0; ring--) {
                fillPaint.setColor(AppUtils.withAlpha(getColour(), (int) (40 + 30 * pulse) / ring));
                canvas.drawCircle(bx, cy, Easing.scaled(pulse, 0.1f, ring * 0.22f + 1.0f, getRadius()), fillPaint);
            }
        } else if (effect == BubbleEffect.Fade) {
            // Fade disc alpha falls from 90 to 0 over one second.
            final float t = Math.min(Math.max((now - effectTime) / 1000f, 0f), 1f);
            fillPaint.setColor(AppUtils.withAlpha(getColour(), (int) (90 * (1 - t))));
            canvas.drawCircle(bx, cy, Easing.scaled(t, 0.6f, 1.1f, getRadius()), fillPaint);
        }
        // Dozing only counts while idle. It returns early, so no effects or caption are drawn, and
        // redraws every 50 ms instead of every frame.
        if (dozing && Objects.equals(state, IdleState.INSTANCE)) {
            // Dozing: a slowly breathing bubble with drifting z's.
            final float phase = (now - dozeTime) / 1000f;
            // Breathing scale 1 ± 0.025 with a 3.2 s period.
            final float drift = (float) Math.sin(2 * phase * 3.1415927f / 3.2f) * 0.025f + 1;
            WandRenderer.draw(painter, canvas, cx, cy, getRadius() * drift, false, 0.22f, 0f, 0f, 208);
            textPaint.setTextSize(0.42f * getRadius());
            for (int zs = 0; zs < 2; zs++) {
                // Two z's half a cycle apart on a 2.4 s loop; each rises up and right, grows from
                // 0.3 to 0.5 radii, and fades in then out via sin(tπ). At phase 1.2 s, z0 has t =
                // 0.5 (alpha 220) and z1 has t = 0 (alpha 0).
                final float t = (0.5f * zs + phase / 2.4f) % 1f;
                textPaint.setColor(AppUtils.withAlpha(-1, (int) (220 * (float) Math.sin(t * Math.PI))));
                textPaint.setTextSize((0.3f + 0.2f * t) * getRadius());
                canvas.drawText("z", cx + (0.3f + 0.35f * t) * getRadius(),
                    cy - (0.35f + 0.5f * t) * getRadius(), textPaint);
            }
            postInvalidateDelayed(50);
            return;
        }
        // Idle 0.55, listening or asking 0.8, otherwise pulsing between 0.7 and 1.0 on the same
        // 140 ms time base as the rings.
        final float brightness = Objects.equals(s, IdleState.INSTANCE) ? 0.55f
            : (Objects.equals(s, ListeningState.INSTANCE) || s instanceof AskingState) ? 0.8f
            : 0.85f + 0.15f * (float) Math.sin(now / 140f);
        WandRenderer.draw(painter, canvas, bx, cy, getRadius(), !Objects.equals(this.state, IdleState.INSTANCE), brightness, 0f, 0f, 192);
        switch (effect) {
            case Sparkles:
                fillPaint.setStyle(Paint.Style.FILL);
                // Ease-out: at elapsed 0.5 a spark has covered 0.75 of its reach; it also sinks
                // 10dp × elapsed², fades, and shrinks to 60% size.
                final float eased = 1 - (1 - elapsed) * (1 - elapsed);
                for (final Iterator iterator = sparks.iterator(); iterator.hasNext();) {
                    final Spark spark = (Spark) iterator.next();
                    final float distance = (float) (eased * spark.distance);
                    final float x = cx + distance * (float) Math.cos(spark.angle), y = cy + distance * (float) Math.sin(spark.angle) + 10 * density * elapsed * elapsed;
                    fillPaint.setColor(AppUtils.withAlpha(spark.colour, (int) (255 * (1 - elapsed))));
                    AppUtils.drawStar(canvas, x, y, (1 - 0.4f * elapsed) * spark.size, fillPaint, path);
                }
                break;
            case Smoke:
                fillPaint.setStyle(Paint.Style.FILL);
                for (int puff = 0; puff < 6; puff++) {
                    // Six puffs are spread about cx at (puff - 2.5) × 0.25 radii, widening as time
                    // passes. They rise at 1.2, 1.5 or 1.8 radii per second by puff % 3 and fade
                    // from alpha 110.
                    final float drift = getRadius() * elapsed * (puff % 3 * 0.3f + 1.2f);
                    int alpha = (int) ((1 - elapsed) * 110);
                    if (alpha < 0) alpha = 0;
                    fillPaint.setColor(Color.argb(alpha, 150, 150, 160));
                    canvas.drawCircle((elapsed + 0.4f) * ((puff - 2.5f) * getRadius() * 0.25f) + cx, cy - 0.3f * getRadius() - drift, Easing.scaled(elapsed, 0.35f, 0.2f, getRadius()), fillPaint);
                }
                break;
            case None:
            case Fade:
                break;
        }
        // Drawn last so the caption sits above any effect.
        drawStatus(canvas, cx, cy);
        // Once idle with no effect, redrawing stops until something calls invalidate.
        if (!Objects.equals(state, IdleState.INSTANCE) || effect != BubbleEffect.None) {
            postInvalidateOnAnimation();
        }
    }

    public final boolean getDozing() { return dozing; }

    public final boolean getHidden() { return hidden; }

    public final BubbleListener getListener() { return listener; }

    public final float getPad() { return pad; }

    public final WandRenderer getPainter() { return painter; }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // A down beyond 1.15 radii of the centre returns false, so later events of that
                // gesture are not delivered to this view.
                final float dx = event.getX() - (pad + getRadius()), dy = event.getY() - (pad + getRadius());
                if ((float) Math.hypot(dx, dy) <= getRadius() * 1.15f) {
                    tracking = true;
                    moved = false;
                    touchDownX = event.getRawX();
                    touchDownY = event.getRawY();
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves without a tracked down are consumed and ignored.
                if (!tracking) return true;
                final float dx = event.getRawX() - touchDownX, dy = event.getRawY() - touchDownY;
                if (!moved && (float) Math.hypot(dx, dy) > touchSlop) moved = true;
                if (moved && listener != null) {
                    // Offsets are measured from the down point, not the last move. The service
                    // position saved on the first drag move plus the total offset places the
                    // window; only Y passes through clampY.
                    final int offsetX = (int) dx, offsetY = (int) dy;
                    // The listener must be a WandBubbleListener; any other type fails this cast.
                    final WandBubbleListener bubbleListener = (WandBubbleListener) listener;
                    if (offsetX != 0 || offsetY != 0) {
                        final WandService service = bubbleListener.service;
                        // Any drag wakes the bubble from dozing.
                        service.bubble.setDozing(false);
                        if (!service.dragging) {
                            service.dragging = true;
                            service.dragFromX = service.circleX;
                            service.dragFromY = service.circleY;
                        }
                        service.circleX = service.dragFromX + offsetX;
                        service.circleY = service.clampY(service.dragFromY + offsetY);
                        service.placeWindow();
                    }
                }
                return true;
            }
            // Releasing a drag ends it, docks and schedules dozing; releasing without movement
            // casts. An untracked up is ignored.
            case MotionEvent.ACTION_UP: {
                if (tracking) {
                    tracking = false;
                    if (moved) {
                        if (listener != null) {
                            final WandService service = ((WandBubbleListener) listener).service;
                            service.dragging = false;
                            service.dock();
                            service.scheduleDoze();
                        }
                    } else if (listener != null) {
                        ((WandBubbleListener) listener).service.cast();
                    }
                }
                return true;
            }
            // Cancel ends a drag like release but never casts.
            case MotionEvent.ACTION_CANCEL: {
                if (tracking) {
                    tracking = false;
                    if (moved && listener != null) {
                        final WandService service = ((WandBubbleListener) listener).service;
                        service.dragging = false;
                        service.dock();
                        service.scheduleDoze();
                    }
                }
                return true;
            }
            default:
                return true;
        }
    }

    /**
     * True when the state is neither an IdleState nor ListeningState.INSTANCE, or while any effect
     * runs.
     */
    public final boolean getWantsRoom() { return !(state instanceof IdleState) && !Objects.equals(state, ListeningState.INSTANCE) || effect != BubbleEffect.None; }

    public final float getCircle() { return diameter; }

    /**
     * Pad used when the bubble needs room around it, 1.4 diameters, against the smaller compact
     * pad.
     */
    public final float getExpandedPad() { return diameter * 1.4f; }

    public final int getColour() { return painter.accentColor; }

    public final void setColour(int value) { painter.accentColor = value; invalidate(); }

    /**
     * Repeats are ignored so dozeTime, the breathing phase origin, is not reset.
     */
    public final void setDozing(boolean value) { if (dozing == value) return; dozing = value; dozeTime = SystemClock.uptimeMillis(); invalidate(); }

    public final void setHidden(boolean value) { hidden = value; invalidate(); }

    public final void setListener(BubbleListener value) { listener = value; }

    public final void setPad(float value) { pad = value; invalidate(); }

    public final float getCompactPad() {
        final int ordinal = painter.season.ordinal();
        // Season ordinal 2 gives 0.6 radii, 3 gives 0.8, any other 0.25, never under 4dp. At
        // density 2 (radius 60) ordinal 0 gives max(8, 15) = 15.
        return Math.max(4 * density, getRadius() * (ordinal != 2 ? (ordinal != 3 ? 0.25f : 0.8f) : 0.6f));
    }
}
