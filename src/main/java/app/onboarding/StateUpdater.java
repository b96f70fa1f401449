/*
 * Bundles seven one-argument callbacks selected by variant, which share four Object fields whose
 * meaning changes per variant. Variant 0 saves a parent PIN and either advances setup or raises a
 * flag. Variant 1 is a disposable effect that starts a MotionSensor feeding a ShakeDetector.
 * Variant 2 computes one audio sample from filtered noise plus short decaying clicks, and variant
 * 3 advances a transition's m.D_2 animations each frame. Variants 4 and 5 forward animated deltas
 * to a scroll target and stop when a delta isn't fully taken. The default opens an input session.
 */
package app.onboarding;

import O.a1_2;

import android.content.Context;

import java.util.ArrayList;

import q.U0_2;
import q.W0_2;
import q.t0_2;

import app.alerts.MotionSensor;
import app.alerts.SoundPlayer;
import app.effects.DisposeHandle;
import app.spellbook.ui.ChangeListener;
import wand.store.WandStore;

public final class StateUpdater implements q2.c_2 {
    public final int variant;

    public final Object $completed$delegate;

    public final Object $context;

    public final Object $prefs;

    public final Object $setupFinished$delegate;

    public StateUpdater(O.Z_2 mutableState, m.G_2 transition, r2.t_2 floatRef, A2.w_2 scope) {
        this.variant = 3;
        this.$completed$delegate = mutableState;
        this.$prefs = transition;
        this.$context = floatRef;
        this.$setupFinished$delegate = scope;
    }

    public StateUpdater(Context context, a0.t_2 feedback, q2.c_2 callback, O.f0_2 state) {
        this.variant = 1;
        this.$context = context;
        this.$prefs = feedback;
        this.$completed$delegate = callback;
        this.$setupFinished$delegate = state;
    }

    /**
     * Generic form: the arguments map in order to $prefs, $context, $completed$delegate and
     * $setupFinished$delegate.
     */
    public StateUpdater(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.$prefs = obj;
        this.$context = obj2;
        this.$completed$delegate = obj3;
        this.$setupFinished$delegate = obj4;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "pin");
                WandStore wandStore = (WandStore) this.$prefs;
                // On a false result from saveParentPin, the only effect is that the flag state is
                // set to TRUE.
                if (wandStore.saveParentPin(str)) {
                    Context context = (Context) this.$context;
                    SetupStepsKt.skipCompletedSteps((O.Z_2) this.$completed$delegate, wandStore, context);
                } else {
                    ((O.Z_2) this.$setupFinished$delegate).setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((O.H_2) obj, "$this$DisposableEffect");
                Context context = (Context) this.$context;
                MotionSensor motionSensor = new MotionSensor(context);
                // These refs are created each time the effect starts and are shared only with the
                // ShakeDetector, so its counters begin afresh on every start.
                r2.t_2 floatRef = new r2.t_2();
                r2.t_2 floatRef2 = new r2.t_2();
                r2.v_2 longRef = new r2.v_2();
                r2.r_2 intRef = new r2.r_2();
                q2.c_2 callback = (q2.c_2) this.$completed$delegate;
                O.f0_2 state = (O.f0_2) this.$setupFinished$delegate;
                a0.t_2 feedback = (a0.t_2) this.$prefs;
                motionSensor.start(new ShakeDetector(feedback, intRef, floatRef, floatRef2, longRef, callback, state));
                return new DisposeHandle(4, motionSensor);
            }
            case 2: {
                double time = (Double) obj;
                r2.s_2 noiseRef = (r2.s_2) this.$prefs;
                double previous = noiseRef.d;
                double random = ((u2.e_2) this.$context).b() * 2;
                // Moves the stored noise 8% of the way toward the new value (random - 1); for
                // example, stored 0.2 and new 0.7 give 0.24. The filter state carries across
                // calls, so the output depends on the order of calls.
                double filtered = noiseRef.d = (random - 1 - noiseRef.d) * 0.08 + previous;
                ((SoundPlayer) this.$completed$delegate).getClass();
                double sample = filtered * SoundPlayer.envelope(time, 2.2, 0.3) * 0.5;
                // Each click pairs a start time (d) with a frequency (e); only clicks that started
                // within the last 0.03 of time add to the sample.
                for (d2.f_2 click : (ArrayList<d2.f_2>) this.$setupFinished$delegate) {
                    double clickTime = ((Number) click.d).doubleValue();
                    double frequency = ((Number) click.e).doubleValue();
                    double elapsed = time - clickTime;
                    // each click rings for 30 ms after it starts
                    if (!(elapsed < 0.0) && !(elapsed > 0.03)) {
                        // The phase multiplies 2π·f·elapsed by (1 − 8·elapsed), a factor that
                        // falls from 1 at the click's start to 0.76 at the end of its window.
                        double sin = Math.sin((1 - 8 * elapsed) * (frequency * 6.283185307179586) * elapsed);
                        // exp(−160·elapsed) drops to about 0.008 at 0.03, so each click fades
                        // almost fully inside its window; its peak weight is 0.22.
                        sample += Math.exp(-elapsed * 160) * sin * 0.22;
                    }
                }
                return sample;
            }
            case 3: {
                long frameTime = (Long) obj;
                a1_2 playTimeState = (a1_2) ((O.Z_2) this.$completed$delegate).getValue();
                // Without a play-time state, the frame time itself serves as the play time.
                long playTime = playTimeState != null ? ((Number) playTimeState.getValue()).longValue() : frameTime;
                m.G_2 transition = (m.G_2) this.$prefs;
                long startTime = transition.c;
                Q.e_2 animations = transition.a;
                r2.t_2 durationScale = (r2.t_2) this.$context;
                A2.w_2 scope = (A2.w_2) this.$setupFinished$delegate;
                int index = 0;
                // Long.MIN_VALUE marks a transition that hasn't started; either that or a changed
                // scale resets the start to this frame and flags every animation to take a new
                // start.
                if (startTime == Long.MIN_VALUE || durationScale.d != m.d_2.f(scope.o())) {
                    transition.c = frameTime;
                    Object[] content = animations.d;
                    int size = animations.f;
                    for (int i = 0; i < size; i++) {
                        ((m.D_2) content[i]).i = true;
                    }
                    durationScale.d = m.d_2.f(scope.o());
                }
                float scale = durationScale.d;
                // At scale 0, every animation jumps straight to its target g.c, and transition.d
                // is left as it was.
                if (scale == 0.0F) {
                    Object[] content = animations.d;
                    int size = animations.f;
                    for (; index < size; index++) {
                        m.D_2 animationState = (m.D_2) content[index];
                        Object targetValue = animationState.g.c;
                        animationState.f.setValue(targetValue);
                        animationState.i = true;
                    }
                } else {
                    // The time since the start is divided by the scale; for example, 500 elapsed
                    // at scale 0.5 gives 1000.
                    long scaledPlayTime = (long) ((playTime - transition.c) / scale);
                    Object[] content = animations.d;
                    int size = animations.f;
                    boolean allFinished = true;
                    for (int i = 0; i < size; i++) {
                        m.D_2 animationState = (m.D_2) content[i];
                        if (!animationState.h) {
                            m.G_2 parent = animationState.k;
                            parent.b.setValue(Boolean.FALSE);
                            // A set i flag makes the animation take the current scaled time as its
                            // own start j, so its elapsed time begins at 0.
                            if (animationState.i) {
                                animationState.i = false;
                                animationState.j = scaledPlayTime;
                            }
                            long elapsed = scaledPlayTime - animationState.j;
                            Object value = animationState.g.b(elapsed);
                            animationState.f.setValue(value);
                            // An animation counts as finished once g.f reports so for its elapsed
                            // time, and finished animations are skipped on later frames.
                            animationState.h = animationState.g.f(elapsed);
                        }
                        if (!animationState.h) {
                            allFinished = false;
                        }
                    }
                    Boolean running = !allFinished;
                    transition.d.setValue(running);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                m.k_2 animationScope = (m.k_2) obj;
                float floatValue = ((Number) animationScope.e.getValue()).floatValue();
                r2.t_2 previousRef = (r2.t_2) this.$prefs;
                float delta = floatValue - previousRef.d;
                float consumed = ((U0_2) this.$context).a(delta);
                // The last seen value is stored, so the next call sends only the new change.
                previousRef.d = ((Number) animationScope.e.getValue()).floatValue();
                float velocity = ((Number) animationScope.a.b.i(animationScope.f)).floatValue();
                ((r2.t_2) this.$completed$delegate).d = velocity;
                // More than 0.5 left over stops the run; for example, a delta of 10 with 9.2 taken
                // leaves 0.8, so the running flag goes false and the cancel callback runs.
                if (Math.abs(delta - consumed) > 0.5F) {
                    animationScope.i.setValue(Boolean.FALSE);
                    animationScope.d.a();
                }
                ((H.s_2) this.$setupFinished$delegate).getClass();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                m.k_2 animationScope = (m.k_2) obj;
                float floatValue = ((Number) animationScope.e.getValue()).floatValue();
                r2.t_2 previousRef = (r2.t_2) this.$prefs;
                float delta = floatValue - previousRef.d;
                // The delta is sent to the target only when q.h0_2.a returns false for it.
                boolean nearZero = q.h0_2.a(delta);
                q2.a_2 onCancel = animationScope.d;
                O.j0_2 runningState = animationScope.i;
                if (!nearZero) {
                    W0_2 scrollScope = (W0_2) this.$completed$delegate;
                    // If the same test fails for the part the target didn't take, the run stops
                    // and the stored value is not advanced.
                    if (!q.h0_2.a(delta - ((t0_2) this.$context).c(scrollScope, delta))) {
                        runningState.setValue(Boolean.FALSE);
                        onCancel.a();
                        return kotlin.Unit.INSTANCE;
                    }
                    // The stored value advances by the full delta only after the target has taken
                    // it.
                    previousRef.d += delta;
                }
                Float current = previousRef.d;
                // The function held in $setupFinished$delegate decides from the accumulated value
                // whether to stop.
                if ((Boolean) ((H.a_2) this.$setupFinished$delegate).i(current)) {
                    runningState.setValue(Boolean.FALSE);
                    onCancel.a();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                O.H_2 effectScope = (O.H_2) obj;
                y.P_2 state = (y.P_2) this.$prefs;
                // A session starts only when state.b() is true; otherwise the method just returns
                // the result object.
                if (state.b()) {
                    // The ref is still empty when the ChangeListener is built and receives the
                    // session once it exists, so the listener reaches the session through the ref.
                    r2.w_2 sessionRef = new r2.w_2();
                    H.s_2 stateField = state.d;
                    y.p_2 stateConfig = state.v;
                    ChangeListener changeListener = new ChangeListener(stateField, stateConfig, sessionRef, 11);
                    R0.x_2 service = (R0.x_2) this.$context;
                    R0.r_2 platform = service.a;
                    platform.c((R0.w_2) this.$completed$delegate, (R0.k_2) this.$setupFinished$delegate, changeListener, state.w);
                    R0.C_2 session = new R0.C_2(service, platform);
                    service.b.set(session);
                    sessionRef.e = session;
                    state.e = session;
                }
                return new y.w_2();
            }
        }
    }
}
