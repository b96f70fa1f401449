/*
 * Draws the compass screen: a full-area gradient that closes on tap, holding a title, a compass
 * rose turned by the smoothed device heading, and a message for the wizard. kind 0 builds that
 * content, and any other kind wraps a fresh kind-0 CompassScreen in WandworkTheme, so the themed
 * instance is the outer entry and the kind-0 instance is its body. Both paths skip their work when
 * the composer reports it can.
 */
package app.onboarding;

import L.j1_2;
import L.q1_2;
import L.r1_2;

import O.a1_2;
import O.b1_2;

import app.actions.CloseCompassAction;
import app.compass.CompassRose;

import com.melmevel.wandwork.ui.CompassActivity;

public final class CompassScreen implements q2.e_2 {
    public final int kind;
    public final CompassActivity activity;
    public final boolean hasCompass;
    public final String wizardName;

    public CompassScreen(CompassActivity activity, boolean hasCompass, String wizardName, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.hasCompass = hasCompass;
        this.wizardName = wizardName;
    }

    @Override
    public final Object h(Object o1, Object o2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean hasCompass = this.hasCompass;
        CompassActivity activity = this.activity;
        String wizardName = this.wizardName;
        // kind selects the body: only 0 draws content, and every other value hands off to a kind-0
        // copy inside the theme.
        switch (kind) {
            case 0:
                {
                    O.r_2 composer = (O.r_2) o1;
                    // When the low two bits of the flags equal 2 and composer.A() is true,
                    // composer.R() skips the body and nothing is redrawn.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        // the rose turns against the device heading
                        float heading = -activity.headingSmoother.f();
                        m.P_2 spring = m.d_2.g(0.6F, 60.0F, null, 4);
                        m.P_2 defaultSpring = m.g_2.a;
                        O.g_2 empty = O.l_2.a;
                        // The built spring is compared with the default by reference. Only on a
                        // match is a replacement spring kept in the slot, and it is rebuilt when
                        // the 0.01 argument reports a change or the slot is empty. Otherwise the
                        // built spring is used as is. Both branches open and close a group so that
                        // later slot positions stay aligned.
                        if (spring == defaultSpring) {
                            composer.W(1144089983);
                            boolean changed = composer.c(0.01F);
                            Object remembered = composer.L();
                            if (changed || remembered == empty) {
                                remembered = m.d_2.g(0.0F, 0.0F, 0.01F, 3);
                                composer.f0(remembered);
                            }
                            spring = (m.P_2) remembered;
                            composer.q(false);
                        } else {
                            composer.W(1144199909);
                            composer.q(false);
                        }
                        // slowedValue moves toward heading through the spring, labelled "rose"
                        // with a 0.01 threshold. Its current value, not heading itself, is what
                        // the rose is drawn with.
                        a1_2 slowedValue = m.g_2.a(heading, m.d_2.j, spring, 0.01F, "rose", composer, 24576, 0);
                        c0.m_2 modifier = c0.m_2.a;
                        c0.p_2 background = t.b_2.t(o.v_2.c(t.h0_2.c, WandColors.gradient));
                        composer.W(-1913961312);
                        // The tap action is remembered with activity as its key. A new
                        // CloseCompassAction(14, activity) is created only when the activity changes or
                        // the slot is empty.
                        boolean activityChanged = composer.h(activity);
                        Object onTap = composer.L();
                        if (activityChanged || onTap == empty) {
                            onTap = new CloseCompassAction(14, activity);
                            composer.f0(onTap);
                        }
                        q2.a_2 dismiss = (q2.a_2) onTap;
                        composer.q(false);
                        // The gradient background is made clickable with the remembered dismiss
                        // action, so a tap anywhere on the screen closes it. The 28 padding is
                        // then applied inside that area.
                        c0.p_2 clickable = o.v_2.g(15, background, null, dismiss, false);
                        float padding = 28;
                        c0.p_2 padded = t.b_2.p(clickable, padding);
                        c0.f_2 center = c0.c_2.p;
                        t.q_2 arrangements = t.h_2.a;
                        // The measure policy spaces its children by the same 28 used for the
                        // padding and centres them.
                        t.t_2 measurePolicy = t.r_2.a(new t.e_2(padding, false, new CenterAlignment(8)), center, composer, 54);
                        int hashCode = Long.hashCode(composer.R);
                        O.n0_2 locals = composer.l();
                        c0.p_2 materialized = c0.a_2.c(composer, padded);
                        B0.h_2.a.getClass();
                        B0.f_2 factory = B0.g_2.b;
                        // A new node is created through factory only while composer.Q is true;
                        // otherwise the existing node is reused. The policy, locals, hash and
                        // modifier are then written to the node in that order.
                        composer.Y();
                        if (composer.Q) {
                            composer.k(factory);
                        } else {
                            composer.i0();
                        }
                        O.j_2.x(composer, measurePolicy, B0.g_2.f);
                        O.j_2.x(composer, locals, B0.g_2.e);
                        O.j_2.q(composer, hashCode, B0.g_2.g);
                        O.j_2.u(composer, B0.g_2.h);
                        O.j_2.x(composer, materialized, B0.g_2.d);
                        b1_2 typography = r1_2.a;
                        j1_2.b("Polaris", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q1_2) composer.j(typography)).d, composer, 6,
                                0, 131070);
                        CompassRose.draw(((Number) slowedValue.getValue()).floatValue(), t.b_2.g(t.h0_2.b(modifier, 1.0F)), composer, 48);
                        // hasCompass picks the text. Both messages embed wizardName and end with
                        // how to dismiss the screen.
                        String message = hasCompass
                                ? B1.b_2.o("The star points north, ", wizardName, ".\nTap anywhere to put the compass away.")
                                : B1.b_2.o("This phone has no compass inside it, ", wizardName,
                                ", so the star can't find north.\nTap anywhere to put it away.");
                        M0.N_2 bodyStyle = ((q1_2) composer.j(typography)).j;
                        j1_2.b(message, null, 0L, 0L, null, 0L, new X0.k_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130046);
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    O.r_2 composer = (O.r_2) o1;
                    if ((3 & ((Number) o2).intValue()) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        // The content is rebuilt with the same activity, flag and name but with
                        // kind 0, stored under key -607978017 and passed to WandworkTheme.
                        WandworkTheme.wrap(W.l_2.c(-607978017, new CompassScreen(activity, hasCompass, wizardName, 0), composer), composer, 6);
                    }
                    return unit;
                }
        }
    }
}
