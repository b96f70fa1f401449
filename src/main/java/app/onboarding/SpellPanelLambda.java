/*
 * Builds the Compose content for three cards, chosen by kind. Kind 0 shows a home-screen widget
 * prompt whose button action holds an AppWidgetManager and a Context. Kind 1 shows an "Any spell"
 * chip and one chip per spell, all bound to one nullable selection state. Any other kind shows a
 * found-spells summary: a count sentence, a row of star glyphs, and one row per spell with either
 * its description or a hint. items and state are untyped and g casts them by kind, so a caller
 * must pass the matching types or get a ClassCastException.
 */
package app.onboarding;

import L.j1_2;
import L.q1_2;
import L.r1_2;

import O.b1_2;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.spark.drawing.TextUnits;
import app.spark.drawing.WandworkUtils;
import app.spell.Spell;
import app.spellbook.ui.ActionLambda;
import app.spellbook.ui.SelectLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SpellPanelLambda implements q2.f_2 {
    /**
     * Chooses the branch in g. The values 0 and 1 have their own cases, and every other value
     * takes the found-spells card.
     */
    public final int kind;
    /**
     * Holds an AppWidgetManager for kind 0, a List of Spell for kind 1 and an ArrayList of Spell
     * otherwise.
     */
    public final Object items;
    /**
     * Holds a Context for kind 0, the spell selection state for kind 1, and otherwise a state
     * whose value is the Set of found spells.
     */
    public final Object state;

    public SpellPanelLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.items = obj;
        this.state = obj2;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                {
                    t.u_2 magicCard = (t.u_2) p1;
                    O.r_2 composer = (O.r_2) p2;
                    int changed = ((Number) p3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(magicCard, "$this$MagicCard");
                    // Bits 0x11 equal to 16 and A() true means only R() runs and this card emits
                    // nothing.
                    if ((changed & 0x11) == 16 && composer.A()) {
                        composer.R();
                    } else {
                        b1_2 typography = r1_2.a;
                        j1_2.b("A wand on your home screen", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((q1_2) composer.j(typography)).f, composer, 6, 0, 131070);
                        j1_2.b("Put a little orb on your home screen: tap it to cast.", null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, ((q1_2) composer.j(typography)).k, composer, 6, 0, 131070);
                        composer.W(872877690);
                        AppWidgetManager appWidgetManager = (AppWidgetManager) items;
                        boolean changed2 = composer.h(appWidgetManager);
                        Context context = (Context) state;
                        boolean changed3 = changed2 | composer.h(context);
                        Object it2 = composer.L();
                        // Keyed on the manager and the context. A new ActionLambda with code 11 is
                        // built when either changes or when the slot is empty.
                        if (changed3 || it2 == O.l_2.a) {
                            it2 = new ActionLambda(11, appWidgetManager, context);
                            composer.f0(it2);
                        }
                        q2.a_2 addWidget = (q2.a_2) it2;
                        composer.q(false);
                        Components.TextLinkButton("Add the wand widget", null, addWidget, composer, 6, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    t.J_2 row = (t.J_2) p1;
                    O.r_2 composer = (O.r_2) p2;
                    int changed = ((Number) p3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(row, "$this$FlowRow");
                    if ((changed & 0x11) == 16 && composer.A()) {
                        composer.R();
                    } else {
                        O.Z_2 selection = (O.Z_2) state;
                        // A null selection means no spell filter, and only then is "Any spell"
                        // highlighted. A spell chip is highlighted only when the selection is that
                        // exact spell.
                        boolean isAny = selection.getValue() == null;
                        composer.W(314300961);
                        // There are no keys: selection is fixed per instance, so this SelectLambda
                        // is built once and then reused.
                        Object it3 = composer.L();
                        O.g_2 empty = O.l_2.a;
                        if (it3 == empty) {
                            it3 = new SelectLambda(selection, 19);
                            composer.f0(it3);
                        }
                        q2.a_2 selectAny = (q2.a_2) it3;
                        composer.q(false);
                        PracticeScreenKt.ChipLabel("Any spell", isAny, selectAny, composer, 390);
                        // Chips follow the list order. Each chip's action is keyed only on its
                        // spell, since selection never changes for this instance.
                        for (Spell spell : (List<Spell>) items) {
                            String str = spell.name;
                            boolean active = selection.getValue() == spell;
                            composer.W(-1020161247);
                            boolean changed2 = composer.f(spell);
                            Object it4 = composer.L();
                            if (changed2 || it4 == empty) {
                                it4 = new ActionLambda(16, spell, selection);
                                composer.f0(it4);
                            }
                            q2.a_2 selectSpell = (q2.a_2) it4;
                            composer.q(false);
                            PracticeScreenKt.ChipLabel(str, active, selectSpell, composer, 0);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    t.u_2 magicCard = (t.u_2) p1;
                    O.r_2 composer = (O.r_2) p2;
                    int changed = ((Number) p3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(magicCard, "$this$MagicCard");
                    if ((changed & 0x11) == 16 && composer.A()) {
                        composer.R();
                    } else {
                        b1_2 typography = r1_2.a;
                        j1_2.b("Secret spells", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((q1_2) composer.j(typography)).f, composer, 6, 0, 131070);
                        O.Z_2 unlocked = (O.Z_2) state;
                        // An empty set shows the invitation. Otherwise both sizes are printed, for
                        // example 3 found out of 9 spells gives "You've found 3 of 9.". The count
                        // assumes every member of the set is in the list, which this code does not
                        // check.
                        boolean noneFound = ((Set<?>) unlocked.getValue()).isEmpty();
                        ArrayList<Spell> spells = (ArrayList<Spell>) items;
                        j1_2.b(noneFound ? "There are spells hidden in your wand. Can you find them?"
                                : "You've found " + ((Set<?>) unlocked.getValue()).size() + " of " + spells.size() + ".",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q1_2) composer.j(typography)).k,
                                composer, 0, 0, 131070);
                        t.e_2 spacing = t.h_2.g(6);
                        c0.m_2 modifier = c0.m_2.a;
                        // The glyph row uses spacing 6 and is closed by the second q(true) after
                        // the loop.
                        t.d0_2 rowPolicy = t.c0_2.a(spacing, c0.c_2.m, composer, 6);
                        int keyHash = Long.hashCode(composer.R);
                        O.n0_2 locals = composer.l();
                        c0.p_2 materialized = c0.a_2.c(composer, modifier);
                        B0.f_2 constructor = B0.g_2.b;
                        composer.Y();
                        if (composer.Q) {
                            composer.k(constructor);
                        } else {
                            composer.i0();
                        }
                        O.j_2.x(composer, rowPolicy, B0.g_2.f);
                        O.j_2.x(composer, locals, B0.g_2.e);
                        O.j_2.q(composer, keyHash, B0.g_2.g);
                        O.j_2.u(composer, B0.g_2.h);
                        O.j_2.x(composer, materialized, B0.g_2.d);
                        // One star per spell, filled for those already found
                        composer.W(139587148);
                        // Each spell gets one of two glyphs, chosen by membership in the found
                        // set, drawn in warm at size 22 with no style.
                        for (Spell spell : spells) {
                            j1_2.b(((Set<?>) unlocked.getValue()).contains(spell) ? "\u2605" : "\u2606", null,
                                    WandColors.warm, TextUnits.sp(22), null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 24960, 0, 262122);
                        }
                        // The first call closes the glyph group and the second closes the glyph
                        // row, so the spell rows below are not inside it.
                        composer.q(false);
                        composer.q(true);
                        // Each spell gets its own vertically centred row, closed by the q(true) at
                        // the end of the loop body.
                        for (Spell spell3 : spells) {
                            c0.g_2 centerVertically = c0.c_2.n;
                            t.d0_2 spellRowPolicy = t.c0_2.a(t.h_2.a, centerVertically, composer, 48);
                            int keyHash2 = Long.hashCode(composer.R);
                            O.n0_2 locals2 = composer.l();
                            c0.p_2 materialized2 = c0.a_2.c(composer, modifier);
                            B0.f_2 constructor2 = B0.g_2.b;
                            composer.Y();
                            if (composer.Q) {
                                composer.k(constructor2);
                            } else {
                                composer.i0();
                            }
                            O.j_2.x(composer, spellRowPolicy, B0.g_2.f);
                            O.j_2.x(composer, locals2, B0.g_2.e);
                            O.j_2.q(composer, keyHash2, B0.g_2.g);
                            O.j_2.u(composer, B0.g_2.h);
                            O.j_2.x(composer, materialized2, B0.g_2.d);
                            // Found and unfound spells use separate group keys, so a spell that
                            // moves into the set swaps groups instead of reusing slots.
                            if (((Set<?>) unlocked.getValue()).contains(spell3)) {
                                composer.W(-456998473);
                                j1_2.b("\u2726 ", null, WandColors.warm, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        composer, 390, 0, 262138);
                                String spellName = spell3.name;
                                b1_2 typography2 = r1_2.a;
                                M0.N_2 headingStyle = ((q1_2) composer.j(typography2)).h;
                                // The name and the description come from the same typography
                                // lookup: style h for the name, style k for the description.
                                j1_2.b(spellName, t.e0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle,
                                        composer, 0, 0, 131068);
                                j1_2.b(WandworkUtils.describeSpell(spell3), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                        0, 0, ((q1_2) composer.j(typography2)).k, composer, 0, 0, 131070);
                                composer.q(false);
                            } else {
                                composer.W(-456719628);
                                j1_2.b("? ", null, WandColors.soft, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        composer, 390, 0, 262138);
                                // Hint for a spell not yet found
                                String hint;
                                // The hint depends on the enum's ordinal, so reordering Spell
                                // changes which hint each spell shows. Ordinals outside 13 to 21
                                // get an empty hint.
                                switch (spell3.ordinal()) {
                                    case 13:
                                        hint = "A winding, twisting word. Something hisses\u2026";
                                        break;
                                    case 14:
                                        hint = "A flying word. Say it right, or it flops!";
                                        break;
                                    case 15:
                                        hint = "Ask to see the hidden ways, and a map shows who's creeping about.";
                                        break;
                                    case 16:
                                        hint = "What to say to hide the ways again.";
                                        break;
                                    case 17:
                                        hint = "A feathery word that fills the air with wings and song.";
                                        break;
                                    case 18:
                                        hint = "A jinx that makes your feet dance.";
                                        break;
                                    case 19:
                                        hint = "A starry word. Shooting stars, then a silver animal in the sky.";
                                        break;
                                    case 20:
                                        hint = "The old Latin word for rain. Bring an umbrella!";
                                        break;
                                    case 21:
                                        hint = "Bubbles, said like a spell. Pop!";
                                        break;
                                    default:
                                        hint = "";
                                        break;
                                }
                                M0.N_2 bodyStyle = ((q1_2) composer.j(r1_2.a)).k;
                                // The hint is styled like the descriptions (style k) and also gets
                                // t.e0_2.a() as its modifier and a Q0.i_2(1) argument.
                                j1_2.b(hint, t.e0_2.a(), 0L, 0L, new Q0.i_2(1), 0L, null, 0L, 0, false, 0, 0,
                                        bodyStyle, composer, 0, 0, 131036);
                                composer.q(false);
                            }
                            // Closes this spell's row, whichever branch filled it.
                            composer.q(true);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
