/*
 * Builds the Compose content for two picker cards, chosen by kind. Kind 0 (the MediaPlayer
 * constructor) shows one chip per Voice entry, highlighted when it matches the shared selection.
 * Kind 1 shows two mode labels, a caption, a query field and a tickable list of the installed apps
 * matched by the query. Both constructors keep a WandStore and a selection state, while extra and
 * holder take different types per kind, so g casts them according to kind. Each click action is
 * kept in the composer's slot and rebuilt only when its keys change.
 */
package app.onboarding;

import L.j1_2;
import L.q1_2;
import L.r1_2;

import O.b1_2;

import android.content.Context;
import android.media.MediaPlayer;

import app.spark.drawing.WandworkUtils;
import app.spell.AdvocaRules;
import app.spell.App;
import app.spellbook.ui.TextChangeLambda;
import wand.store.Voice;
import wand.store.WandStore;

import java.util.ArrayList;
import java.util.List;

public final class AppPickerLambda implements q2.f_2 {
    /**
     * Set only by the constructors, to 0 or 1. g treats 0 as the voice branch and any other value
     * as the app-list branch.
     */
    public final int kind;
    public final WandStore spellState;
    /**
     * For kind 0 its value is compared by identity with each Voice. For kind 1 its value is cast
     * to AdvocaRules and read for allowlist and apps.
     */
    public final O.Z_2 selection;
    /**
     * Holds a MediaPlayer[] for kind 0 and a query state whose value is a String for kind 1. g
     * casts it to match kind, so a mismatched value fails with ClassCastException.
     */
    public final Object extra;
    /**
     * Holds a Context for kind 0 and a state whose value is a List of App, or null while loading,
     * for kind 1.
     */
    public final Object holder;

    /**
     * Sets up the app-list branch: the rules selection, the query text state and the
     * installed-apps state.
     */
    public AppPickerLambda(WandStore spellState, O.Z_2 selection, O.Z_2 query, O.Z_2 installedApps) {
        kind = 1;
        this.spellState = spellState;
        this.selection = selection;
        extra = query;
        holder = installedApps;
    }

    /**
     * Sets up the voice branch. The players array and context are passed on to each
     * VoiceChangeAction the chips build.
     */
    public AppPickerLambda(WandStore spellState, MediaPlayer[] players, Context context, O.Z_2 selection) {
        kind = 0;
        this.spellState = spellState;
        extra = players;
        holder = context;
        this.selection = selection;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object holder = this.holder;
        Object extra = this.extra;
        // Sentinel value: a cached slot equal to it has never been filled, and that forces a
        // callback to be built.
        O.g_2 empty = O.l_2.a;
        c0.m_2 modifier = c0.m_2.a;
        switch (kind) {
            case 0:
                {
                    t.u_2 card = (t.u_2) obj;
                    O.r_2 $composer = (O.r_2) obj2;
                    int $changed = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$this$MagicCard");
                    // When bits 0x11 of the mask equal 16 (0x10 set, 0x01 clear) and A() returns
                    // true, only R() is called and nothing is emitted.
                    if (($changed & 0x11) == 16 && $composer.A()) {
                        $composer.R();
                    } else {
                        j1_2.b("Wand voice", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((q1_2) $composer.j(r1_2.a)).f, $composer, 6, 0, 131070);
                        // Every entry gets a chip. The picked test uses ==, so a null selection or
                        // a value that is not an entry highlights none.
                        for (Voice voice : (Iterable<Voice>) Voice.ENTRIES) {
                            O.Z_2 voiceSelection = selection;
                            boolean picked = voice == voiceSelection.getValue();
                            c0.p_2 chosenMod = t.h0_2.b(modifier, 1.0F);
                            // A picked chip is filled with warm at alpha 0.14 and bordered in
                            // warm. Otherwise the fill is j0.n_2.f and the border is soft at alpha
                            // 0.25.
                            long longValue = picked ? j0.n_2.b(0.14F, WandColors.warm) : j0.n_2.f;
                            // The one radius of 12 feeds both shape calls and the outer t.b_2.p
                            // call, so the fill, the border and the clickable area stay aligned.
                            float cornerRadius = 12;
                            c0.p_2 chipMod = o.v_2.e(o.v_2.d(chosenMod, longValue, x.e_2.a(cornerRadius)), 1,
                                    picked ? WandColors.warm : j0.n_2.b(0.25F, WandColors.soft),
                                    x.e_2.a(cornerRadius));
                            $composer.W(-387392882);
                            // The action is keyed on voice, store, the players array and context.
                            // A change in any of them, or an empty slot, builds a new
                            // VoiceChangeAction so it never keeps stale references.
                            boolean changed = $composer.f(voice);
                            WandStore store = spellState;
                            boolean changed2 = changed | $composer.h(store);
                            MediaPlayer[] mediaPlayerArr = (MediaPlayer[]) extra;
                            boolean changed3 = changed2 | $composer.h(mediaPlayerArr);
                            Context context = (Context) holder;
                            boolean changed4 = changed3 | $composer.h(context);
                            Object it = $composer.L();
                            if (changed4 || it == empty) {
                                VoiceChangeAction voiceChangeAction =
                                        new VoiceChangeAction(voice, store, mediaPlayerArr, context, voiceSelection);
                                $composer.f0(voiceChangeAction);
                                it = voiceChangeAction;
                            }
                            q2.a_2 onPick = (q2.a_2) it;
                            $composer.q(false);
                            c0.p_2 chipPadded = t.b_2.p(o.v_2.g(15, chipMod, null, onPick, false), cornerRadius);
                            // Node setup, repeated for every row and column here: Y(), then
                            // k(constructor) when Q is true or i0() otherwise, then the five
                            // setters in a fixed order. Each such node must later be matched by
                            // one q(true).
                            t.d0_2 rowPolicy = t.c0_2.a(t.h_2.a, c0.c_2.m, $composer, 0);
                            int keyHash = Long.hashCode($composer.R);
                            O.n0_2 locals = $composer.l();
                            c0.p_2 materialized = c0.a_2.c($composer, chipPadded);
                            B0.f_2 constructor = B0.g_2.b;
                            $composer.Y();
                            if ($composer.Q) {
                                $composer.k(constructor);
                            } else {
                                $composer.i0();
                            }
                            B0.e_2 setMeasurePolicy = B0.g_2.f;
                            O.j_2.x($composer, rowPolicy, setMeasurePolicy);
                            B0.e_2 setLocals = B0.g_2.e;
                            O.j_2.x($composer, locals, setLocals);
                            Integer hashKey = keyHash;
                            B0.e_2 setHash = B0.g_2.g;
                            O.j_2.q($composer, hashKey, setHash);
                            B0.d_2 setInitializer = B0.g_2.h;
                            O.j_2.u($composer, setInitializer);
                            B0.e_2 setModifier = B0.g_2.d;
                            O.j_2.x($composer, materialized, setModifier);
                            // The inner column, set up the same way but with the plain modifier,
                            // holds the voice's name and description.
                            t.t_2 columnPolicy = t.r_2.a(t.h_2.c, c0.c_2.o, $composer, 0);
                            int keyHash2 = Long.hashCode($composer.R);
                            O.n0_2 locals2 = $composer.l();
                            c0.p_2 materialized2 = c0.a_2.c($composer, modifier);
                            $composer.Y();
                            if ($composer.Q) {
                                $composer.k(constructor);
                            } else {
                                $composer.i0();
                            }
                            O.j_2.x($composer, columnPolicy, setMeasurePolicy);
                            O.j_2.x($composer, locals2, setLocals);
                            O.j_2.q($composer, keyHash2, setHash);
                            O.j_2.u($composer, setInitializer);
                            O.j_2.x($composer, materialized2, setModifier);
                            String voiceName = voice.name;
                            b1_2 typography = r1_2.a;
                            // The name uses style h and the description below it uses style k.
                            j1_2.b(voiceName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((q1_2) $composer.j(typography)).h, $composer, 0, 0, 131070);
                            M0.N_2 bodyStyle = ((q1_2) $composer.j(typography)).k;
                            j1_2.b(voice.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                    $composer, 0, 0, 131070);
                            // The two q(true) calls close the column and then the row opened for
                            // this chip. Removing either would leave the next chip nested inside
                            // this one.
                            $composer.q(true);
                            $composer.q(true);
                        }
                    }
                    return unit;
                }
            default:
                {
                    t.u_2 magicCard = (t.u_2) obj;
                    O.r_2 composer2 = (O.r_2) obj2;
                    int $changed = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(magicCard, "$this$MagicCard");
                    // Same skip test as the voice branch.
                    if (($changed & 0x11) == 16 && composer2.A()) {
                        composer2.R();
                    } else {
                        b1_2 typography = r1_2.a;
                        j1_2.b("Advoca's apps", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((q1_2) composer2.j(typography)).f, composer2, 6, 0, 131070);
                        // The mode labels sit in a row with spacing 8, closed by the q(true) after
                        // the second label.
                        t.d0_2 rowPolicy = t.c0_2.a(t.h_2.g(8), c0.c_2.m, composer2, 6);
                        int keyHash = Long.hashCode(composer2.R);
                        O.n0_2 locals = composer2.l();
                        c0.p_2 materialized = c0.a_2.c(composer2, modifier);
                        B0.f_2 constructor = B0.g_2.b;
                        composer2.Y();
                        if (composer2.Q) {
                            composer2.k(constructor);
                        } else {
                            composer2.i0();
                        }
                        O.j_2.x(composer2, rowPolicy, B0.g_2.f);
                        O.j_2.x(composer2, locals, B0.g_2.e);
                        O.j_2.q(composer2, keyHash, B0.g_2.g);
                        O.j_2.u(composer2, B0.g_2.h);
                        O.j_2.x(composer2, materialized, B0.g_2.d);
                        O.Z_2 rules = selection;
                        // The two flags are always opposite. For example, allowlist false gives
                        // sealing true and allowing false, so exactly one label is marked.
                        boolean sealing = !((AdvocaRules) rules.getValue()).allowlist;
                        c0.p_2 sealMod = t.e0_2.a();
                        composer2.W(1734900503);
                        WandStore store = spellState;
                        boolean changed = composer2.h(store);
                        Object sealAction = composer2.L();
                        // Keyed only on store. rules is fixed for this instance, so it needs no
                        // key. The two actions differ only by the int argument, 2 or 3.
                        if (changed || sealAction == empty) {
                            sealAction = new PreferenceRefresher(rules, store, 2);
                            composer2.f0(sealAction);
                        }
                        q2.a_2 onSeal = (q2.a_2) sealAction;
                        composer2.q(false);
                        WandworkUtils.styledLabel("Seal the ticked apps", sealing, sealMod, onSeal, composer2, 6);
                        boolean allowing = ((AdvocaRules) rules.getValue()).allowlist;
                        c0.p_2 allowMod = t.e0_2.a();
                        composer2.W(1734905174);
                        boolean changed2 = composer2.h(store);
                        Object allowAction = composer2.L();
                        if (changed2 || allowAction == empty) {
                            allowAction = new PreferenceRefresher(rules, store, 3);
                            composer2.f0(allowAction);
                        }
                        q2.a_2 onAllow = (q2.a_2) allowAction;
                        composer2.q(false);
                        WandworkUtils.styledLabel("Only allow the ticked apps", allowing, allowMod, onAllow, composer2, 6);
                        // Closes the row opened for the two labels, so the caption and later
                        // content sit outside it.
                        composer2.q(true);
                        // The caption is re-read from rules on every pass, so it follows the
                        // current mode.
                        j1_2.b(((AdvocaRules) rules.getValue()).allowlist ? "Advoca opens only the apps you tick."
                                : "Advoca opens every app except the ones you tick.", null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, ((q1_2) composer2.j(typography)).k, composer2, 0, 0, 131070);
                        O.Z_2 query = (O.Z_2) extra;
                        String it2 = (String) query.getValue();
                        c0.p_2 outlinedField = t.h0_2.b(modifier, 1.0F);
                        composer2.W(-300665523);
                        Object filterChangeAction = composer2.L();
                        // There are no keys here: query is fixed per instance, so the
                        // TextChangeLambda is built once, when the slot is empty.
                        if (filterChangeAction == empty) {
                            filterChangeAction = new TextChangeLambda(query, 7);
                            composer2.f0(filterChangeAction);
                        }
                        q2.c_2 onQueryChange = (q2.c_2) filterChangeAction;
                        composer2.q(false);
                        L.g0_2.a(it2, onQueryChange, outlinedField, false, null,
                                ComposableSingletons$AppPickerScreenKt.searchLabel, null, null, null, true, 0, 0, null,
                                null, composer2, 1573296, 12582912, 8257464);
                        // A null list shows the loading text instead of rows. An empty list shows
                        // no rows and no message.
                        List<?> apps = (List<?>) ((O.Z_2) holder).getValue();
                        if (apps == null) {
                            // Each branch uses its own group key, so switching from loading to
                            // loaded replaces that group instead of reusing its slots.
                            composer2.W(-730494778);
                            j1_2.b("Looking for apps\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((q1_2) composer2.j(typography)).k, composer2, 6, 0, 131070);
                            composer2.q(false);
                        } else {
                            composer2.W(-730372235);
                            // Keep the apps whose label contains the trimmed query; a blank query keeps all
                            ArrayList<App> filtered = new ArrayList<>();
                            for (Object element : apps) {
                                App app = (App) element;
                                // The query is re-read and trimmed for each app, and the match
                                // ignores case. For example, the query "  cam " trims to "cam" and
                                // keeps "Camera" but drops "Maps", while "   " is blank and keeps
                                // every app.
                                if (!kotlin.text.StringsKt.isBlank((String) query.getValue())
                                        && !kotlin.text.StringsKt.contains(app.label, kotlin.text.StringsKt.trim((String) query.getValue()).toString(), true)) {
                                    continue;
                                }
                                filtered.add(app);
                            }
                            for (App app : filtered) {
                                // Ticked means the rules' apps collection contains this app's
                                // appId, not the App object itself.
                                boolean selected = ((AdvocaRules) rules.getValue()).apps.contains(app.appId);
                                c0.p_2 rowMod = t.h0_2.b(modifier, 1.0F);
                                composer2.W(1734935794);
                                // Keyed on store, selected and app, so each row gets its own
                                // action.
                                boolean changed3 = composer2.h(store) | composer2.g(selected) | composer2.h(app);
                                Object it4 = composer2.L();
                                // The action adds an unticked app and removes a ticked one. Keying
                                // on selected stops a cached action from holding the old value
                                // after a toggle.
                                if (changed3 || it4 == empty) {
                                    it4 = new SelectionUpdateAction(!selected, app, rules, store);
                                    composer2.f0(it4);
                                }
                                q2.a_2 onToggle = (q2.a_2) it4;
                                composer2.q(false);
                                c0.p_2 clickableRow = o.v_2.g(15, rowMod, null, onToggle, false);
                                c0.g_2 centerVertically = c0.c_2.n;
                                // Each app row centres the checkbox and label vertically.
                                t.d0_2 appRowPolicy = t.c0_2.a(t.h_2.a, centerVertically, composer2, 48);
                                int keyHash2 = Long.hashCode(composer2.R);
                                O.n0_2 locals2 = composer2.l();
                                c0.p_2 materialized2 = c0.a_2.c(composer2, clickableRow);
                                B0.f_2 constructor2 = B0.g_2.b;
                                composer2.Y();
                                if (composer2.Q) {
                                    composer2.k(constructor2);
                                } else {
                                    composer2.i0();
                                }
                                O.j_2.x(composer2, appRowPolicy, B0.g_2.f);
                                O.j_2.x(composer2, locals2, B0.g_2.e);
                                O.j_2.q(composer2, keyHash2, B0.g_2.g);
                                O.j_2.u(composer2, B0.g_2.h);
                                O.j_2.x(composer2, materialized2, B0.g_2.d);
                                float checkboxDefault = L.z_2.a;
                                long checkedColor = WandColors.warm;
                                long checkmarkColor = WandColors.contrast;
                                long otherColor = j0.n_2.g;
                                // Checkbox colours: unspecified ones are taken from the theme's cached defaults
                                L.E_2 colorScheme = (L.E_2) composer2.j(L.F_2.a);
                                L.y_2 defaults = colorScheme.Z;
                                // The default colours are built once and stored on the colour
                                // scheme's field Z, so later rows and later passes reuse them.
                                // Every disabled colour is its token at alpha 0.38.
                                if (defaults == null) {
                                    long transparent;
                                    N.f_2 selectedToken;
                                    N.f_2 disabledToken;
                                    defaults = new L.y_2(L.F_2.a(colorScheme, N.c_2.c), transparent = j0.n_2.f,
                                            L.F_2.a(colorScheme, selectedToken = N.c_2.a), transparent,
                                            j0.n_2.b(0.38F, L.F_2.a(colorScheme, disabledToken = N.c_2.b)), transparent,
                                            j0.n_2.b(0.38F, L.F_2.a(colorScheme, disabledToken)),
                                            L.F_2.a(colorScheme, selectedToken), L.F_2.a(colorScheme, N.c_2.f),
                                            j0.n_2.b(0.38F, L.F_2.a(colorScheme, disabledToken)),
                                            j0.n_2.b(0.38F, L.F_2.a(colorScheme, N.c_2.e)),
                                            j0.n_2.b(0.38F, L.F_2.a(colorScheme, disabledToken)));
                                    colorScheme.Z = defaults;
                                }
                                // Each colour slot keeps its given value unless that value equals
                                // 16L, in which case the matching field of defaults is used. With
                                // warm and contrast set at 266–267, the checked box and the
                                // checkmark keep those colours unless either equals 16L.
                                long transparent = j0.n_2.f;
                                if (checkmarkColor == 16L) {
                                    checkmarkColor = defaults.a;
                                }
                                long uncheckedCheckmark = transparent != 16L ? transparent : defaults.b;
                                long checkedBox = checkedColor != 16L ? checkedColor : defaults.c;
                                long uncheckedBox = transparent != 16L ? transparent : defaults.d;
                                long disabledCheckedBox;
                                if (otherColor != 16L) {
                                    disabledCheckedBox = otherColor;
                                } else {
                                    disabledCheckedBox = defaults.e;
                                }
                                long disabledUncheckedBox = transparent != 16L ? transparent : defaults.f;
                                long disabledIndeterminateBox = otherColor != 16L ? otherColor : defaults.g;
                                if (checkedColor == 16L) {
                                    checkedColor = defaults.h;
                                }
                                long uncheckedBorder = otherColor != 16L ? otherColor : defaults.i;
                                long disabledBorder = otherColor != 16L ? otherColor : defaults.j;
                                long disabledUncheckedBorder = otherColor != 16L ? otherColor : defaults.k;
                                long disabledIndeterminateBorder = otherColor != 16L ? otherColor : defaults.l;
                                // The checkbox gets selected as its state and null as its second
                                // argument. Toggling happens through the row's onToggle.
                                L.D_2.a(selected, null, false,
                                        new L.y_2(checkmarkColor, uncheckedCheckmark, checkedBox, uncheckedBox,
                                                disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox,
                                                checkedColor, uncheckedBorder, disabledBorder, disabledUncheckedBorder,
                                                disabledIndeterminateBorder),
                                        composer2, 48);
                                M0.N_2 labelStyle = ((q1_2) composer2.j(r1_2.a)).j;
                                j1_2.b(app.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                        composer2, 0, 0, 131070);
                                // Closes this app's row node.
                                composer2.q(true);
                            }
                            // Closes the group opened for the loaded list. It runs even when
                            // filtered is empty.
                            composer2.q(false);
                        }
                    }
                    return unit;
                }
        }
    }
}
