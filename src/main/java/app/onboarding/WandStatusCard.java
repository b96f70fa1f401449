/*
 * Draws one of two cards inside a t.u_2 receiver, chosen by variant. Variant 0 lays out an outer
 * row holding a weighted inner block with two texts whose wording follows the boolean in
 * awakeState. After that block it passes the same boolean and a cached WakeSwitchCallback to
 * L.d1_2.a. Any other variant shows the lock-screen tile card, with a LabeledButton wired to a
 * cached TileCallback. Both branches skip drawing and call composer.R() under the same flag test,
 * and both cache their callback in the composer, checking only the context.
 */
package app.onboarding;

import android.content.Context;

import app.spellbook.ui.WakeSwitchCallback;
import callbacks.TileCallback;

import app.spark.drawing.WandScreensKt;

public final class WandStatusCard implements q2.f_2 {
    public final int variant;
    public final Context context;
    /**
     * Read for the awake or asleep wording and the value passed at L.d1_2.a in variant 0, and
     * handed to the TileCallback in the other variant.
     */
    public final O.Z_2 awakeState;

    public WandStatusCard(Context context, O.Z_2 mutableState, int variant) {
        this.variant = variant;
        this.context = context;
        this.awakeState = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        c0.m_2 modifier;
        // Only 0 is matched, so every other variant value takes the tile-card branch.
        switch (this.variant) {
            case 0:
                t.u_2 MagicCard = (t.u_2) obj;
                O.r_2 composer = (O.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(MagicCard, "$this$MagicCard");
                // The card is drawn unless (flags & 17) equals 16 and composer.A() returns true;
                // for example, flags 1 give 1 & 17 = 1, so the card is drawn without consulting
                // A().
                if ((intValue & 17) != 16 || !composer.A()) {
                    c0.g_2 centerVertically = c0.c_2.n;
                    modifier = c0.m_2.a;
                    // The outer row is built from t.h_2.a and centerVertically, with 48 as the
                    // last argument, and is stored under B0.g_2.f below.
                    t.d0_2 Row = t.c0_2.a(t.h_2.a, centerVertically, composer, 48);
                    // Long.hashCode folds the long into an int as (int)(R ^ (R >>> 32)), so R = 5
                    // gives 5; the result is stored through valueUpdater.
                    int hashCode = Long.hashCode(composer.R);
                    O.n0_2 localMap = composer.l();
                    c0.p_2 materialize = c0.a_2.c(composer, modifier);
                    B0.h_2.a.getClass();
                    B0.f_2 nodeConstructor = B0.g_2.b;
                    // Each block starts with Y(), then calls k(nodeConstructor) when composer.Q is
                    // true and i0() otherwise, and then makes the same five calls in a fixed
                    // order: the layout object under f, the local map under e, the hash through
                    // valueUpdater, referenceUpdater, and the materialized modifier under d.
                    composer.Y();
                    if (composer.Q) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    O.j_2.x(composer, Row, B0.g_2.f);
                    O.j_2.x(composer, localMap, B0.g_2.e);
                    B0.e_2 valueUpdater = B0.g_2.g;
                    Integer valueOf = Integer.valueOf(hashCode);
                    O.j_2.q(composer, valueOf, valueUpdater);
                    B0.d_2 referenceUpdater = B0.g_2.h;
                    O.j_2.u(composer, referenceUpdater);
                    O.j_2.x(composer, materialize, B0.g_2.d);
                    // A layout weight must be positive.
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    t.T_2 weight = new t.T_2(1.0F, true);
                    t.t_2 Row2 = t.r_2.a(t.h_2.c, c0.c_2.o, composer, 0);
                    int hashCode2 = Long.hashCode(composer.R);
                    O.n0_2 localMap2 = composer.l();
                    // The inner block is materialized from the weight object rather than the plain
                    // modifier used for the outer row.
                    c0.p_2 materialize2 = c0.a_2.c(composer, weight);
                    composer.Y();
                    if (composer.Q) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    O.j_2.x(composer, Row2, B0.g_2.f);
                    O.j_2.x(composer, localMap2, B0.g_2.e);
                    // valueUpdater and referenceUpdater are reused from the outer block, while the
                    // hash and local map are read again here.
                    O.j_2.q(composer, Integer.valueOf(hashCode2), valueUpdater);
                    O.j_2.u(composer, referenceUpdater);
                    O.j_2.x(composer, materialize2, B0.g_2.d);
                    O.a1_2 mutableState = this.awakeState;
                    // True selects the awake title and hint below, and the same value is passed to
                    // L.d1_2.a at the end.
                    String str = ((Boolean) mutableState.getValue()).booleanValue() ? "Your wand is awake" : "Your wand is asleep";
                    O.b1_2 appThemeValues = L.r1_2.a;
                    L.j1_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((L.q1_2) composer.j(appThemeValues)).h, composer, 0, 0, 131070);
                    L.j1_2.b(((Boolean) mutableState.getValue()).booleanValue() ? "Tap the floating wand, say a spell, then flick!" : "Wake it to cast spells from any app.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((L.q1_2) composer.j(appThemeValues)).k, composer, 0, 0, 131070);
                    composer.q(true);
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    composer.W(-2033457168);
                    Context context = this.context;
                    boolean changed = composer.h(context);
                    Object rememberedValue = composer.L();
                    // The WakeSwitchCallback tagged 14 is rebuilt only when composer.h reports the
                    // context or the slot holds O.l_2.a; otherwise the object returned by L() is
                    // passed on.
                    if (changed || rememberedValue == O.l_2.a) {
                        rememberedValue = new WakeSwitchCallback(14, context);
                        composer.f0(rememberedValue);
                    }
                    composer.q(false);
                    // Theme colours are built by WandScreensKt.createThemeColors from this
                    // composer on each call and are not cached.
                    L.d1_2.a(booleanValue, (q2.c_2) rememberedValue, null, false, WandScreensKt.createThemeColors(composer), composer, 0);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            default:
                t.u_2 MagicCard2 = (t.u_2) obj;
                O.r_2 composer2 = (O.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(MagicCard2, "$this$MagicCard");
                if ((intValue2 & 17) != 16 || !composer2.A()) {
                    O.b1_2 appThemeValues2 = L.r1_2.a;
                    L.j1_2.b("Cast from the lock screen", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((L.q1_2) composer2.j(appThemeValues2)).f, composer2, 6, 0, 131070);
                    L.j1_2.b("Add the \"Cast a spell\" tile to Quick Settings. Then swipe down from the top, even on the lock screen, and tap it to cast.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((L.q1_2) composer2.j(appThemeValues2)).k, composer2, 6, 0, 131070);
                    composer2.W(1635848562);
                    Context context2 = this.context;
                    boolean changed2 = composer2.h(context2);
                    Object rememberedValue2 = composer2.L();
                    // Only the context is checked here, so awakeState is captured when the
                    // TileCallback tagged 10 is built, and a different awakeState object is used
                    // only after the context check or the sentinel forces a rebuild.
                    if (changed2 || rememberedValue2 == O.l_2.a) {
                        rememberedValue2 = new TileCallback(10, context2, this.awakeState);
                        composer2.f0(rememberedValue2);
                    }
                    composer2.q(false);
                    Components.LabeledButton("Add the spell tile", null, false, (q2.a_2) rememberedValue2, composer2, 6, 6);
                } else {
                    composer2.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
