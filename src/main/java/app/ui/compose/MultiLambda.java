/*
 * Adapts many small callbacks to the single-argument q2.c_2 interface: each instance stores a
 * fixed kind plus two captured objects, and i(Object) casts those objects and the argument to
 * whatever that kind needs. The roles include completion and dispose handlers that unregister or
 * clear something, draw blocks, input-command logging, lifecycle and focus effect setup,
 * scroll-delta routing and two sample generators. Kind 4 builds a kind 5 instance for use at draw
 * time, and kinds 9, 11, 14, 16 and the default case return a DisposableHandle built from the same
 * captured pair. Kind 13 and kind 24 change fields of their captured objects, so the order of
 * calls affects later results.
 */
package app.ui.compose;

import A2.w_2;
import A2.z_2;

import B0.O_2;

import B2.c_2;
import B2.f_2;

import H.s_2;

import J.q0_2;

import L.U0_2;
import L.f1_2;
import L.h1_2;

import O.B0_2;
import O.H_2;
import O.f0_2;
import O.v0_2;
import O.x_2;

import R0.i_2;
import R0.u_2;
import R0.v_2;

import R2.l_2;

import kotlin.Unit;

import effects.DisposableHandle;

import j0.G_2;
import j0.I_2;
import j0.t_2;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import m.D_2;
import m.Z_2;
import m.b0_2;
import m.c0_2;
import m.d0_2;
import m.j0_2;

import observers.ForwardingObserver;

import q.N_2;
import q.T_2;
import q.W0_2;
import q.Z0_2;
import q.u0_2;
import q.x1_2;

import r.j_2;

import kotlin.jvm.internal.Intrinsics;

import t.W_2;

import wand.store.WandStore;

import y.P_2;

import z0.M_2;

/**
 * Several lambda bodies in one class; {@code kind} selects the body that {@link #i(Object)} runs.
 */
public final class MultiLambda implements q2.c_2 {
    /**
     * Chooses the branch in i; it is set once in the constructor, and any value without a case of
     * its own, negatives included, runs the default branch.
     */
    public final int kind;
    /**
     * Captured values whose runtime types depend on kind; each branch casts them without checking,
     * so a mismatched pair fails with ClassCastException only when i is called.
     */
    public final Object first;
    public final Object second;

    public MultiLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The ctx argument is not stored; this form always builds the kind 3 offset updater.
     */
    public MultiLambda(h1_2 ctx, Z_2 spin, O.Z_2 state) {
        kind = 3;
        this.first = spin;
        this.second = state;
    }

    @Override
    public final Object i(Object arg) {
        switch (kind) {
            // The throwable is ignored, so the callback is removed from first.f whether the job
            // ended normally or failed.
            case 0: {
                Throwable t = (Throwable) arg;
                ((f_2) first).f.removeCallbacks((c_2) second);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable t = (Throwable) arg;
                ((I2.c_2) second).getClass();
                ((I2.d_2) first).f(null);
                return Unit.INSTANCE;
            }
            case 2: {
                // Runs the action, then closes the token unless a condition is given and returns
                // false; with a null condition the token is always closed.
                B.g_2 tok = (B.g_2) arg;
                q2.a_2 action = (q2.a_2) first;
                q0_2 focusCond = (q0_2) second;
                action.a();
                boolean releaseNow = focusCond != null ? ((Boolean) focusCond.a()).booleanValue() : true;
                if (releaseNow) {
                    tok.close();
                }
                return Unit.INSTANCE;
            }
            // The argument packs x in the high 32 bits and y in the low 32 bits as float bits.
            // Both are scaled by the current value of first.k, e.g. range 2 and offset (0.5, -1)
            // give (1, -2).
            case 3: {
                i0.e_2 offset = (i0.e_2) arg;
                long offsetMicro = offset.a;
                O.Z_2 offsetAnim = (O.Z_2) second;
                float range = ((Number) ((Z_2) first).k.getValue()).floatValue();
                float newX = Float.intBitsToFloat((int) (offsetMicro >> 32)) * range;
                float newY = Float.intBitsToFloat((int) (offsetMicro & 0xFFFFFFFFL)) * range;
                float curX = Float.intBitsToFloat((int) (((i0.e_2) offsetAnim.getValue()).a >> 32));
                float curY = Float.intBitsToFloat((int) (((i0.e_2) offsetAnim.getValue()).a & 0xFFFFFFFFL));
                // The state is written only when a coordinate differs, so repeated equal offsets
                // cause no write.
                if (curX != newX || curY != newY) {
                    // x goes into the high 32 bits, y into the low 32 bits
                    offsetAnim.setValue(new i0.e_2(((long) Float.floatToRawIntBits(newY) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(newX) << 32)));
                }
                return Unit.INSTANCE;
            }
            // Computes the t_2 once for the current size and layout direction, then wraps it in a
            // kind 5 block that draws it.
            case 4: {
                g0.c_2 draw2 = (g0.c_2) arg;
                long size = draw2.d.d();
                Y0.m_2 layout = draw2.d.getLayoutDirection();
                t_2 res = ((G_2) first).a(size, layout, draw2);
                MultiLambda block = new MultiLambda(5, res, (f1_2) second);
                return draw2.a(new B0.CachedDrawBlock(14, block));
            }
            case 5: {
                l0.d_2 root = (l0.d_2) arg;
                // second.a() is read on each draw, not when the block is built.
                long current = ((f1_2) second).a();
                t_2 child = (t_2) first;
                t_2.k(root, child, current);
                return Unit.INSTANCE;
            }
            // Calls cb before the optional outer listener; a null outer is skipped.
            case 6: {
                x_2 cb = (x_2) first;
                j.G_2 outer = (j.G_2) second;
                cb.v(arg);
                if (outer != null) outer.a(arg);
                return Unit.INSTANCE;
            }
            case 7: {
                B0_2 s = (B0_2) first;
                Throwable threadFailure = (Throwable) second;
                Throwable thrown = (Throwable) arg;
                // All updates happen while holding s.c. The incoming throwable is passed to l_2.o
                // with threadFailure only when both are non-null and the incoming one is not a
                // CancellationException.
                synchronized (s.c) {
                    Throwable suppressed = null;
                    if (threadFailure != null && thrown != null) {
                        if (!(thrown instanceof CancellationException)) {
                            suppressed = thrown;
                        }
                        if (suppressed != null) {
                            l_2.o(threadFailure, suppressed);
                        }
                    }
                    // threadFailure is stored even when it is null, and the state then moves to
                    // ShutDown.
                    s.e = threadFailure;
                    D2.G_2 state = s.u;
                    v0_2 cs2 = v0_2.ShutDown;
                    state.getClass();
                    state.i(null, cs2);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                R0.g_2 cmd = (R0.g_2) arg;
                // The marker is chosen by identity, so only the same instance as first gets " > ";
                // an equal but distinct command gets the blank prefix.
                String prefix = ((R0.g_2) first == cmd) ? " > " : "   ";
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                ((s_2) second).getClass();
                String typeInfo;
                if (cmd instanceof R0.a_2) {
                    R0.a_2 c = (R0.a_2) cmd;
                    // Only text length and cursor position are written for commit and composing
                    // commands, so the text itself stays out of the log line.
                    typeInfo = "CommitTextCommand(text.length=" + c.a.b.length() + ", newCursorPosition=" + c.b + ')';
                } else if (cmd instanceof u_2) {
                    u_2 c2 = (u_2) cmd;
                    typeInfo = "SetComposingTextCommand(text.length=" + c2.a.b.length() + ", newCursorPosition=" + c2.b + ')';
                } else if (cmd instanceof R0.t_2) {
                    typeInfo = cmd.toString();
                } else if (cmd instanceof R0.e_2) {
                    typeInfo = cmd.toString();
                } else if (cmd instanceof R0.f_2) {
                    typeInfo = cmd.toString();
                } else if (cmd instanceof v_2) {
                    typeInfo = cmd.toString();
                } else if (cmd instanceof i_2) {
                    ((i_2) cmd).getClass();
                    typeInfo = "FinishComposingTextCommand()";
                } else if (cmd instanceof R0.d_2) {
                    ((R0.d_2) cmd).getClass();
                    typeInfo = "DeleteAllCommand()";
                } else {
                    // Kotlin reflection gives a null simple name for anonymous classes, so the
                    // placeholder is used for them.
                    String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cmd.getClass()).getSimpleName();
                    if (name == null) {
                        name = "{anonymous EditCommand}";
                    }
                    typeInfo = "Unknown EditCommand: ".concat(name);
                }
                sb.append(typeInfo);
                return sb.toString();
            }
            case 9: {
                // Subscribes an observer wrapping second to the owner's lifecycle; the returned
                // handle holds both the owner and that observer.
                H_2 $this$DisposableEffect = (H_2) arg;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                q2.a_2 handle = (q2.a_2) second;
                ForwardingObserver observer = new ForwardingObserver(1, handle);
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) first;
                lifecycleOwner.c().a(observer);
                return new DisposableHandle(2, lifecycleOwner, observer);
            }
            case 10: {
                Float strength = (Float) arg;
                WandStore store = (WandStore) first;
                f0_2 strengthState = (f0_2) second;
                // The store is updated before the local state, with the same float.
                store.update(strength.floatValue());
                strengthState.h(strength.floatValue());
                return Unit.INSTANCE;
            }
            case 11: {
                H_2 $this$DisposableEffect = (H_2) arg;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                O.Z_2 trigger = (O.Z_2) second;
                ForwardingObserver observer = new ForwardingObserver(2, trigger);
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) first;
                lifecycleOwner.c().a(observer);
                return new DisposableHandle(3, lifecycleOwner, observer);
            }
            // Sums a noise burst with short grains, one for each note. The burst exists only for x
            // below 0.5 and fades linearly: at x = 0.25 the envelope is 1 - 0.25/0.5 = 0.5, scaled
            // by 0.12 and by 2*b() - 1.
            case 12: {
                double x = (Double) arg;
                ArrayList<d2.f_2> notes = (ArrayList<d2.f_2>) second;
                double sum = 0.0;
                if (x < 0.5) {
                    double env = 1.0 - (x / 0.5);
                    sum = 0.12 * ((((Math.sin(175.92918860102841 * x) * 0.5) + 0.5) * (2 * ((u2.e_2) first).b() - 1)) * env);
                }
                for (d2.f_2 d : notes) {
                    double t0 = ((Number) d.d).doubleValue();
                    double pitch = ((Number) d.e).doubleValue();
                    double u = x - t0;
                    // A note contributes only while 0 <= u <= 0.09 after its start time;
                    // sin(u*pi/0.09) shapes that window, peaking at u = 0.045 and reaching zero at
                    // both ends.
                    if (!(u < 0.0) && !(u > 0.09)) {
                        // The factor 1 + 6u makes the grain's frequency rise over the window.
                        double grain = Math.sin((double) (1 + 6 * u) * pitch * 6.283185307179586 * u);
                        sum += Math.sin(u * 3.141592653589793 / 0.09) * grain * 0.22;
                    }
                }
                return sum;
            }
            case 13: {
                double t2 = (Double) arg;
                r2.s_2 walk = (r2.s_2) first;
                u2.e_2 random = (u2.e_2) second;
                // The step ranges from 0.02 to 0.27 with the sine, e.g. t2 = 0.5 gives 0.25*1 +
                // 0.02 = 0.27.
                double major = Math.sin(t2 * 3.141592653589793 / 1.0);
                double step = 0.25 * major + 0.02;
                // walk.d moves toward the new target by that fraction and keeps the result, so
                // each call depends on earlier calls made with the same walk.
                walk.d += (random.b() * 2 - 1 - walk.d) * step;
                return walk.d * Math.sin(t2 * 3.141592653589793 / 1.0) * 1.3;
            }
            // Registers the focus item and sets the flag to true; the returned handle holds both.
            case 14: {
                H_2 $this$DisposableEffect = (H_2) arg;
                m.G_2 fs = (m.G_2) first;
                D_2 focus = (D_2) second;
                fs.a.b(focus);
                fs.b.setValue(Boolean.TRUE);
                return new DisposableHandle(4, fs, focus);
            }
            case 15: {
                H_2 $this$DisposableEffect = (H_2) arg;
                w_2 host = (w_2) first;
                // A fresh b0_2 is created each time the effect runs, and a new c0_2 is returned as
                // its handle.
                b0_2 child = new b0_2((d0_2) second, null);
                z_2.p(host, null, child, 1);
                return new c0_2();
            }
            case 16: {
                H_2 $this$DisposableEffect = (H_2) arg;
                Z_2 nodeRect = (Z_2) second;
                d0_2 cont = (d0_2) first;
                // The rect is added to cont.g, and the handle holds the same container and rect.
                cont.g.add(nodeRect);
                return new DisposableHandle(5, cont, nodeRect);
            }
            case 17: {
                // On completion, with or without an error, the subscription is handed to reg.b.
                Throwable t3 = (Throwable) arg;
                j_2 reg = (j_2) first;
                r.k_2 sub = (r.k_2) second;
                reg.b(sub);
                return Unit.INSTANCE;
            }
            case 18: {
                // a() is called on the receiver before drawing; the trailing 60 is passed
                // unchanged to F.
                O_2 $this$drawImmediate = (O_2) arg;
                $this$drawImmediate.a();
                I_2 onRender = (I_2) second;
                j0.f_2 renderResult = (j0.f_2) first;
                l0.d_2.F($this$drawImmediate, renderResult, onRender, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 19: {
                O_2 $this$drawImmediate = (O_2) arg;
                $this$drawImmediate.a();
                I_2 skin2 = (I_2) second;
                // Same as kind 18, but the image comes from the c field of first.
                l0.d_2.F($this$drawImmediate, ((j0.z_2) first).c, skin2, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 20: {
                Throwable t4 = (Throwable) arg;
                j_2 pass = (j_2) first;
                r.i_2 interest = (r.i_2) second;
                pass.b(interest);
                return Unit.INSTANCE;
            }
            case 21: {
                Throwable t5 = (Throwable) arg;
                // On completion the item is passed to j on the queue held in first.e.
                Q.e_2 queued = (Q.e_2) ((j0_2) first).e;
                q.f_2 item = (q.f_2) second;
                queued.j(item);
                return Unit.INSTANCE;
            }
            case 22: {
                q.u_2 evt = (q.u_2) arg;
                T_2 self = (T_2) second;
                long inputOffset = evt.a;
                long flipped;
                // When self.Q is set the offset is scaled by -1, otherwise by 1.
                if (self.Q) {
                    flipped = i0.b_2.f(-1.0f, inputOffset);
                } else {
                    flipped = i0.b_2.f(1.0f, inputOffset);
                }
                U0_2 scr = (U0_2) first;
                u0_2 axis = self.M;
                N_2 linear = q.O_2.a_3;
                // Vertical takes the low 32 bits as y, any other axis takes the high 32 bits as x,
                // so a single float reaches the scroller.
                float delta = Float.intBitsToFloat((int) (axis == u0_2.Vertical ? flipped & 0xFFFFFFFFL : flipped >> 32));
                scr.a.a(delta);
                return Unit.INSTANCE;
            }
            case 23: {
                q.u_2 ev = (q.u_2) arg;
                Z0_2 sensor = (Z0_2) second;
                // The sign comes from ev.b, and the axis decides whether i0.b_2.a gets flag 1 or
                // 2.
                boolean invert = sensor.d == u0_2.Horizontal;
                long scaled = i0.b_2.f(ev.b ? -1.0f : 1.0f, invert
                        ? i0.b_2.a(ev.a, 0.0F, 1)
                        : i0.b_2.a(ev.a, 0.0F, 2));
                W0_2 pulse = (W0_2) first;
                pulse.a(1, scaled);
                return Unit.INSTANCE;
            }
            case 24: {
                long ts = ((Long) arg).longValue();
                x1_2 pending = (x1_2) first;
                // The accumulated amount is read and reset before the callback runs, so each
                // amount is delivered once and anything added during the callback is kept for the
                // next frame.
                float accumulated = pending.e;
                pending.e = 0.0f;
                Float dp = accumulated;
                ((q2.c_2) second).i(dp);
                return Unit.INSTANCE;
            }
            case 25: {
                M_2 snap = (M_2) arg;
                W_2 node = (W_2) first;
                z0.N_2 spec = (z0.N_2) second;
                // node.v chooses between M_2.l and M_2.i; both get the snapshot-resolved r and s
                // of the node.
                if (node.v) {
                    M_2.l(snap, spec, snap.h(node.r), snap.h(node.s));
                } else {
                    M_2.i(snap, spec, snap.h(node.r), snap.h(node.s));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                O_2 $this$drawImmediate = (O_2) arg;
                $this$drawImmediate.a();
                j0.k_2 live = (j0.k_2) second;
                P_2 block = (P_2) first;
                // Draws live only when either the s or the t state of the block is true; otherwise
                // nothing is drawn.
                boolean onAntisense = ((Boolean) block.s.getValue()).booleanValue();
                if (onAntisense || ((Boolean) block.t.getValue()).booleanValue()) {
                    l0.d_2.z($this$drawImmediate, live, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Wraps the captured pair in a kind 6 handle without doing anything else first.
                H_2 $this$DisposableEffect = (H_2) arg;
                j_2 reg = (j_2) second;
                O.Z_2 ref = (O.Z_2) first;
                return new DisposableHandle(6, ref, reg);
            }
        }
    }
}
