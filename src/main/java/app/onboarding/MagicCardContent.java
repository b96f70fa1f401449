/*
 * Draws the inside of one of three cards, picked by kind in g. Kind 0 shows a text field for
 * titleState and a colour grid for valueState; kind 1 shows a full-access switch and, while it is
 * off, one switch per spell not marked unsealable; the default kind shows PinSetup or a link to
 * change the PIN. The first constructor takes kind from its caller along with a WandStore, while
 * the second fixes kind at 2 with a WandworkApp and a Context, so app and valueState change type
 * by kind. Each branch may skip drawing based on the flags argument; otherwise it reads state,
 * builds or reuses callbacks and emits widgets through the composer.
 */
package app.onboarding;

import L.d1_2;
import L.j1_2;
import L.q1_2;
import L.r1_2;

import O.a1_2;
import O.b1_2;

import app.spell.Spell;

import android.content.Context;

import com.melmevel.wandwork.WandworkApp;

import java.util.ArrayList;
import java.util.Set;

import wand.store.WandColour;
import wand.store.WandStore;

import app.support.WandUtils;
import app.spark.drawing.WandworkUtils;
import app.spark.drawing.WandScreensKt;
import app.spellbook.ui.ActionCallback;
import app.spellbook.ui.StateCallback;

public final class MagicCardContent implements q2.f_2 {
    /**
     * 0 and 1 pick their own branches in g; every other value, including the 2 set by the second
     * constructor, falls to the default PIN branch.
     */
    public final int kind;
    /**
     * Cast to WandStore in branches 0 and 1 and to WandworkApp in the default branch, so the first
     * constructor must only be given kind 0 or 1.
     */
    public final Object app;
    /**
     * Read as a String in kind 0, as the Boolean full-access value in kind 1, and as a Boolean
     * choosing PinSetup over the change link in the default kind.
     */
    public final O.Z_2 titleState;
    /**
     * A state holding a WandColour in kind 0 and a Set of spells in kind 1; in the default kind it
     * holds the Context instead.
     */
    public final Object valueState;

    /**
     * Used for kinds 0 and 1: mutableState becomes titleState and mutableState2 becomes
     * valueState.
     */
    public MagicCardContent(WandStore wandStore, O.Z_2 mutableState, O.Z_2 mutableState2, int i) {
        this.kind = i;
        this.app = wandStore;
        this.titleState = mutableState;
        this.valueState = mutableState2;
    }

    /**
     * Fixes kind at 2 and stores the Context in valueState, which the default branch casts back to
     * Context.
     */
    public MagicCardContent(WandworkApp wandworkApp, Context context, O.Z_2 mutableState) {
        this.kind = 2;
        this.app = wandworkApp;
        this.valueState = context;
        this.titleState = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                t.u_2 cardScope4 = (t.u_2) obj;
                O.r_2 composer = (O.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws if the card scope is null, before any drawing starts.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope4, "$this$MagicCard");
                // Drawing is skipped in favour of R() only when the flags masked with 17 equal 16
                // and A() returns true; for example, flags 16 give 16 and may skip, while flags 17
                // give 17 and always draw.
                if ((intValue & 17) == 16 && composer.A()) {
                    composer.R();
                } else {
                    j1_2.b("You and your wand", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((q1_2) composer.j(r1_2.a)).f, composer, 6, 0, 131070);
                    O.Z_2 mutableState = this.titleState;
                    String str = (String) mutableState.getValue();
                    c0.p_2 fieldModifier = t.h0_2.b(c0.m_2.a, 1.0f);
                    // This W call is matched by the q(false) right after the cast below. Every
                    // remembered callback in this class sits between such a pair, so edits must
                    // keep each pair together.
                    composer.W(1619038530);
                    WandStore wandStore = (WandStore) this.app;
                    boolean changed = composer.h(wandStore);
                    Object rememberedValue = composer.L();
                    O.g_2 emptyKey = O.l_2.a;
                    // A new SettingCallback is built and stored with f0 only when h reports the
                    // store changed or L returns the O.l_2.a marker. Otherwise the object L
                    // returned is used, so one callback lives across calls.
                    if (changed || rememberedValue == emptyKey) {
                        // The last argument differs per callback in this class: 3 here, 4 for the
                        // colour grid and 5 for the full-access switch.
                        rememberedValue = new SettingCallback(wandStore, mutableState, 3);
                        composer.f0(rememberedValue);
                    }
                    q2.c_2 onNameChange = (q2.c_2) rememberedValue;
                    composer.q(false);
                    // str is read from titleState on every call, so the value handed to the field
                    // always follows that state rather than anything kept in this object.
                    L.g0_2.a(str, onNameChange, fieldModifier, false, null, DialogScreens.wizardNameAgainComposable,
                            null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    O.Z_2 mutableState2 = (O.Z_2) this.valueState;
                    WandColour wandColour = (WandColour) mutableState2.getValue();
                    composer.W(1619046638);
                    boolean changed2 = composer.h(wandStore);
                    Object rememberedValue2 = composer.L();
                    if (changed2 || rememberedValue2 == emptyKey) {
                        rememberedValue2 = new SettingCallback(wandStore, mutableState2, 4);
                        composer.f0(rememberedValue2);
                    }
                    q2.c_2 onColourChange = (q2.c_2) rememberedValue2;
                    composer.q(false);
                    WandUtils.ChoiceGrid(wandColour, onColourChange, composer, 0);
                    WandworkUtils.birthdayCard(composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                t.u_2 cardScope5 = (t.u_2) obj;
                O.r_2 composer2 = (O.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope5, "$this$MagicCard");
                if ((intValue2 & 17) == 16 && composer2.A()) {
                    composer2.R();
                } else {
                    // themeLocal is read again for each text below. Field f of the q1_2 result
                    // styles the card title, h styles the first text in each column, and k styles
                    // the second text and the hint.
                    b1_2 themeLocal = r1_2.a;
                    j1_2.b("Spells", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((q1_2) composer2.j(themeLocal)).f, composer2, 6, 0, 131070);
                    c0.g_2 verticalAlignment = c0.c_2.n;
                    c0.m_2 modifier = c0.m_2.a;
                    // Row: texts in a weighted column, the switch beside them
                    t.d0_2 rowMeasure = t.c0_2.a(t.h_2.a, verticalAlignment, composer2, 48);
                    // The key hash is taken from composer.R anew for each node. Node setup then
                    // runs in a fixed order: Y; then k with B0.g_2.b when Q is true, or i0 when it
                    // is not; then the measure policy, local map, key hash, reapply and modifier
                    // setters. The spell rows below repeat this order exactly.
                    int keyHash = Long.hashCode(composer2.R);
                    O.n0_2 currentCompositionLocalMap = composer2.l();
                    c0.p_2 composed = c0.a_2.c(composer2, modifier);
                    B0.h_2.a.getClass();
                    B0.f_2 layoutNodeUpdater = B0.g_2.b;
                    composer2.Y();
                    if (composer2.Q) {
                        composer2.k(layoutNodeUpdater);
                    } else {
                        composer2.i0();
                    }
                    B0.e_2 setMeasurePolicy = B0.g_2.f;
                    O.j_2.x(composer2, rowMeasure, setMeasurePolicy);
                    B0.e_2 setCompositionLocal = B0.g_2.e;
                    O.j_2.x(composer2, currentCompositionLocalMap, setCompositionLocal);
                    B0.e_2 setCompositeKeyHash = B0.g_2.g;
                    O.j_2.q(composer2, Integer.valueOf(keyHash), setCompositeKeyHash);
                    B0.d_2 reapply = B0.g_2.h;
                    O.j_2.u(composer2, reapply);
                    B0.e_2 setModifier = B0.g_2.d;
                    O.j_2.x(composer2, composed, setModifier);
                    // Shared by every spell row's column below; it must stay above zero or u.a_2.a
                    // is called with the invalid weight message.
                    float weight = 1.0f;
                    if (((double) 1.0f) <= 0.0d) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    t.T_2 weightModifier = new t.T_2(1.0f, true);
                    c0.f_2 horizontalAlignment = c0.c_2.o;
                    t.t_2 columnMeasure = t.r_2.a(t.h_2.c, horizontalAlignment, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.R);
                    O.n0_2 currentCompositionLocalMap2 = composer2.l();
                    c0.p_2 composed2 = c0.a_2.c(composer2, weightModifier);
                    composer2.Y();
                    if (composer2.Q) {
                        composer2.k(layoutNodeUpdater);
                    } else {
                        composer2.i0();
                    }
                    O.j_2.x(composer2, columnMeasure, setMeasurePolicy);
                    O.j_2.x(composer2, currentCompositionLocalMap2, setCompositionLocal);
                    O.j_2.q(composer2, Integer.valueOf(keyHash2), setCompositeKeyHash);
                    O.j_2.u(composer2, reapply);
                    O.j_2.x(composer2, composed2, setModifier);
                    j1_2.b("Full access", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((q1_2) composer2.j(themeLocal)).h, composer2, 6, 0, 131070);
                    j1_2.b("Unseals every spell and every app.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((q1_2) composer2.j(themeLocal)).k, composer2, 6, 0, 131070);
                    // Closes the column holding the two texts, so the switch after it lands in the
                    // row beside that column; the q(true) after the switch then closes the row.
                    composer2.q(true);
                    O.Z_2 mutableState3 = this.titleState;
                    // Unboxing: a null in titleState throws NullPointerException here.
                    boolean booleanValue = (Boolean) mutableState3.getValue();
                    composer2.W(-1642552859);
                    WandStore wandStore2 = (WandStore) this.app;
                    boolean changed3 = composer2.h(wandStore2);
                    Object rememberedValue3 = composer2.L();
                    O.g_2 emptyKey2 = O.l_2.a;
                    if (changed3 || rememberedValue3 == emptyKey2) {
                        rememberedValue3 = new SettingCallback(wandStore2, mutableState3, 5);
                        composer2.f0(rememberedValue3);
                    }
                    q2.c_2 onFullAccessChange = (q2.c_2) rememberedValue3;
                    composer2.q(false);
                    // The switch shows booleanValue and reports changes to onFullAccessChange,
                    // with colours taken from WandScreensKt.createThemeColors.
                    d1_2.a(booleanValue, onFullAccessChange, null, false, WandScreensKt.createThemeColors(composer2), composer2, 0);
                    composer2.q(true);
                    // With full access on, the card ends after the row. The hint and the spell
                    // switches are drawn only while the value is false, and they sit outside the
                    // row that was just closed.
                    if (!(Boolean) mutableState3.getValue()) {
                        j1_2.b("Switch a spell off to seal it. The wand will say it's sealed.", null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, ((q1_2) composer2.j(themeLocal)).k, composer2, 6, 0, 131070);
                        // Only spells whose unsealable is false are offered, in allSpells order. The
                        // filtered list is rebuilt on every call. If it comes out empty, only the
                        // hint text is drawn.
                        kotlin.enums.EnumEntries allSpells = Spell.allSpells;
                        ArrayList<Spell> arrayList = new ArrayList<>();
                        for (Object obj5 : allSpells) {
                            if (!((Spell) obj5).unsealable) {
                                arrayList.add((Spell) obj5);
                            }
                        }
                        // Each kept spell gets its own row and weighted column, built the same way
                        // as the full-access row, so the number of rows equals the size of
                        // arrayList.
                        for (Spell spell : arrayList) {
                            t.d0_2 rowMeasure2 = t.c0_2.a(t.h_2.a, verticalAlignment, composer2, 48);
                            int keyHash3 = Long.hashCode(composer2.R);
                            O.n0_2 currentCompositionLocalMap3 = composer2.l();
                            c0.p_2 composed3 = c0.a_2.c(composer2, modifier);
                            B0.h_2.a.getClass();
                            B0.f_2 layoutNodeUpdater2 = B0.g_2.b;
                            composer2.Y();
                            if (composer2.Q) {
                                composer2.k(layoutNodeUpdater2);
                            } else {
                                composer2.i0();
                            }
                            O.j_2.x(composer2, rowMeasure2, setMeasurePolicy);
                            O.j_2.x(composer2, currentCompositionLocalMap3, setCompositionLocal);
                            O.j_2.q(composer2, Integer.valueOf(keyHash3), setCompositeKeyHash);
                            O.j_2.u(composer2, reapply);
                            O.j_2.x(composer2, composed3, setModifier);
                            if (!(((double) weight) > 0.0d)) {
                                u.a_2.a("invalid weight; must be greater than zero");
                            }
                            t.T_2 weightModifier2 = new t.T_2(weight, true);
                            t.t_2 columnMeasure2 = t.r_2.a(t.h_2.c, horizontalAlignment, composer2, 0);
                            int keyHash4 = Long.hashCode(composer2.R);
                            O.n0_2 currentCompositionLocalMap4 = composer2.l();
                            c0.p_2 composed4 = c0.a_2.c(composer2, weightModifier2);
                            composer2.Y();
                            if (composer2.Q) {
                                composer2.k(layoutNodeUpdater2);
                            } else {
                                composer2.i0();
                            }
                            O.j_2.x(composer2, columnMeasure2, setMeasurePolicy);
                            O.j_2.x(composer2, currentCompositionLocalMap4, setCompositionLocal);
                            O.j_2.q(composer2, Integer.valueOf(keyHash4), setCompositeKeyHash);
                            O.j_2.u(composer2, reapply);
                            O.j_2.x(composer2, composed4, setModifier);
                            j1_2.b(spell.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((q1_2) composer2.j(themeLocal)).h, composer2, 0, 0, 131070);
                            j1_2.b(WandworkUtils.describeSpell(spell), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((q1_2) composer2.j(themeLocal)).k, composer2, 0, 0, 131070);
                            composer2.q(true);
                            // The sealed set is read again for each spell rather than once per
                            // card; the cast to Set in the next line fails unless valueState holds
                            // a Set in this kind.
                            a1_2 stateHolder = (O.Z_2) this.valueState;
                            // A spell's switch is on while the spell is not in the sealed set
                            boolean spellEnabled = !((Set) stateHolder.getValue()).contains(spell);
                            composer2.W(-1846035795);
                            // Bitwise | rather than || means f and h are both called on every
                            // pass, whatever the first returns. The callback is rebuilt when
                            // either reports a change or when the slot holds the marker.
                            boolean changedInstance = composer2.f(spell) | composer2.h(wandStore2);
                            Object rememberedValue4 = composer2.L();
                            if (changedInstance || rememberedValue4 == emptyKey2) {
                                // Each spell's callback captures that spell, the store and the
                                // sealed-set state, with 5 as its last argument.
                                rememberedValue4 = new StateCallback(spell, wandStore2, stateHolder, 5);
                                composer2.f0(rememberedValue4);
                            }
                            q2.c_2 onSpellChange = (q2.c_2) rememberedValue4;
                            composer2.q(false);
                            // Uses the same colour source as the full-access switch,
                            // createThemeColors, read afresh for each spell.
                            d1_2.a(spellEnabled, onSpellChange, null, false, WandScreensKt.createThemeColors(composer2), composer2, 0);
                            composer2.q(true);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                t.u_2 cardScope6 = (t.u_2) obj;
                O.r_2 composer3 = (O.r_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope6, "$this$MagicCard");
                // The same skip test as the other branches, written inverted: draw unless the
                // flags masked with 17 equal 16 and A() is true.
                if ((intValue3 & 17) != 16 || !composer3.A()) {
                    j1_2.b("PIN", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((q1_2) composer3.j(r1_2.a)).f, composer3, 6, 0, 131070);
                    O.Z_2 mutableState4 = this.titleState;
                    boolean editingPin = (Boolean) mutableState4.getValue();
                    O.g_2 emptyKey3 = O.l_2.a;
                    // editingPin is read on each call, so flipping the state swaps which side
                    // draws. The two sides use different W keys, and each side closes both of its
                    // W calls with q(false) calls before the branch ends.
                    if (editingPin) {
                        composer3.W(1682600910);
                        composer3.W(-638458107);
                        WandworkApp wandworkApp = (WandworkApp) this.app;
                        boolean changed4 = composer3.h(wandworkApp);
                        Context context = (Context) this.valueState;
                        // Both h calls run because of |. A new StateCallback is made when the app
                        // or the Context changes, or when L returns the marker.
                        boolean changed5 = changed4 | composer3.h(context);
                        Object rememberedValue5 = composer3.L();
                        if (changed5 || rememberedValue5 == emptyKey3) {
                            // Gets the app, the Context and the PIN-mode state, with 4 as its last
                            // argument; this is the callback PinSetup receives.
                            rememberedValue5 = new StateCallback(wandworkApp, context, mutableState4, 4);
                            composer3.f0(rememberedValue5);
                        }
                        q2.c_2 onPinChosen = (q2.c_2) rememberedValue5;
                        composer3.q(false);
                        SetupStepsKt.PinSetup(onPinChosen, composer3, 0);
                        composer3.q(false);
                    } else {
                        composer3.W(1682910972);
                        composer3.W(-638447856);
                        Object rememberedValue6 = composer3.L();
                        // This callback is built only when L returns the marker. No input is
                        // compared, so the first one made is kept for as long as L keeps returning
                        // it.
                        if (rememberedValue6 == emptyKey3) {
                            // ActionCallback gets only the PIN-mode state, with 18 as its code.
                            rememberedValue6 = new ActionCallback(mutableState4, 18);
                            composer3.f0(rememberedValue6);
                        }
                        q2.a_2 callback = (q2.a_2) rememberedValue6;
                        composer3.q(false);
                        Components.TextLinkButton("Change the PIN", null, callback, composer3, 390, 2);
                        composer3.q(false);
                    }
                } else {
                    composer3.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
