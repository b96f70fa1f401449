/*
 * Builds the Parent Lock screen as a composable column on the background colour. A remembered
 * unlocked flag picks one of two branches. While it is false, the PIN card is shown with its
 * clock, lock-out time, typed PIN and wrong-PIN flag, along with a ticking effect. Once it is
 * true, the grown-ups' cards are built from states seeded from the WandStore, with effects that
 * list the apps and fetch the key's credit. Each state is held in the composer's slots, so it is
 * created on the first composition and read back after that.
 */
package app.onboarding;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melmevel.wandwork.WandworkApp;

import app.graphics.AppUtils;
import app.spellbook.ui.ActionCallback;
import app.spellbook.ui.CardContentLambda;
import app.support.WandUtils;
import wand.store.WandStore;

/** The Parent Lock screen. */
public abstract class ParentLockKt {
    /**
     * The Parent Lock: first the PIN gate, then the grown-ups' cards. onEnchantAgain walks the
     * wizard again; onClose ("Done") leaves.
     */
    public static final void LockedPanel(q2.a_2 onEnchantAgain, q2.a_2 onClose, O.r_2 composer, int changed) {
        composer.X(-1190456127);
        int dirty = changed;
        // When the caller has not settled whether onEnchantAgain changed, composer.h compares it
        // and sets 4 for changed or 2 for same. onClose gets the same check through the 48 bits,
        // giving 32 or 16.
        if ((changed & 6) == 0) {
            dirty |= composer.h(onEnchantAgain) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        // Mask 19 covers both parameters' bits plus bit 1. The value 18 (2 plus 16) means both are
        // unchanged and no forced recompose is asked for. E.g. dirty 18 skips when composer.A()
        // holds, while dirty 20, where onEnchantAgain changed, gives 16 and recomposes.
        if ((dirty & 19) == 18 && composer.A()) {
            composer.R();
        } else {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            WandworkApp app = AppUtils.getWandworkApp(context);
            WandStore store = app.getWandStore();
            // Each composer.L() below is compared with this empty marker, so a state is built and
            // stored with f0 only on the first pass and then read back. The reads must happen in
            // the same order on every pass.
            O.g_2 empty = O.l_2.a;
            composer.W(-1190452361);
            Object unlockedValue = composer.L();
            if (unlockedValue == empty) {
                // Starts false, so the gate shows first. The gate's ActionCallback is built around
                // this same state.
                unlockedValue = O.j_2.s(Boolean.FALSE);
                composer.f0(unlockedValue);
            }
            O.Z_2 unlocked = (O.Z_2) unlockedValue;
            composer.q(false);
            c0.p_2 columnModifier = t.b_2.p(o.v_2.m(t.b_2.t(o.v_2.c(t.h0_2.c, EnchantingColors.backgroundColor)), o.v_2.k(composer)), 24);
            t.t_2 measurePolicy = t.r_2.a(t.h_2.g(18), c0.c_2.o, composer, 6);
            int hashCode = Long.hashCode(composer.R);
            O.n0_2 locals = composer.l();
            c0.p_2 materialized = c0.a_2.c(composer, columnModifier);
            composer.Y();
            if (composer.Q) {
                composer.k(B0.g_2.b);
            } else {
                composer.i0();
            }
            O.j_2.x(composer, measurePolicy, B0.g_2.f);
            O.j_2.x(composer, locals, B0.g_2.e);
            O.j_2.q(composer, hashCode, B0.g_2.g);
            O.j_2.u(composer, B0.g_2.h);
            O.j_2.x(composer, materialized, B0.g_2.d);
            L.j1_2.b("Parent Lock", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((L.q1_2) composer.j(L.r1_2.a)).d, composer, 6, 0, 131070);
            c0.m_2 modifier = c0.m_2.a;
            // Each branch opens its own group with a different key, so the gate's remembered
            // states and the cards' states are kept apart.
            if (!(Boolean) unlocked.getValue()) {
                composer.W(-1190440817);
                // The gate: the clock, the lock-out end (kept across visits), the typed PIN and
                // the wrong-PIN flag.
                Object nowValue = composer.L();
                if (nowValue == empty) {
                    // Seeded with the wall clock on the first composition. The kind 0 effect is
                    // then handed this state together with lockedUntil.
                    nowValue = O.j_2.s(System.currentTimeMillis());
                    composer.f0(nowValue);
                }
                O.Z_2 now = (O.Z_2) nowValue;
                Object lockedValue = composer.L();
                if (lockedValue == empty) {
                    // Read from prefs only when first remembered; 0 when the key was never stored.
                    lockedValue = O.j_2.s(store.prefs.getLong("pin_locked_until", 0L));
                    composer.f0(lockedValue);
                }
                O.Z_2 lockedUntil = (O.Z_2) lockedValue;
                Object pinValue = composer.L();
                if (pinValue == empty) {
                    pinValue = O.j_2.s("");
                    composer.f0(pinValue);
                }
                O.Z_2 pin = (O.Z_2) pinValue;
                Object wrongValue = composer.L();
                if (wrongValue == empty) {
                    wrongValue = O.j_2.s(Boolean.FALSE);
                    composer.f0(wrongValue);
                }
                O.Z_2 wrong = (O.Z_2) wrongValue;
                Object unlockValue = composer.L();
                if (unlockValue == empty) {
                    // Built once and handed to PinEntryCard as its unlock action, holding the
                    // unlocked state.
                    unlockValue = new ActionCallback(unlocked, 18);
                    composer.f0(unlockValue);
                }
                // The countdown ticks while a lock-out runs, and starts again for each new one.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(lockedUntil.getValue(), new LockedPanelEffect(0, now, lockedUntil, null, null), composer, 0);
                Components.SectionCard(modifier, W.l_2.c(-1190430212, new PinEntryCard(store, (q2.Function0) unlockValue, (O.MutableState) now,
                        (O.MutableState) lockedUntil, (O.MutableState) pin, (O.MutableState) wrong), composer), composer, 48);
            } else {
                composer.W(-1190421734);
                // The cards' states, read from the store when the panel opens.
                Object fullAccessValue = composer.L();
                if (fullAccessValue == empty) {
                    // False when full_access was never stored.
                    fullAccessValue = O.j_2.s(store.prefs.getBoolean("full_access", false));
                    composer.f0(fullAccessValue);
                }
                Object sealedValue = composer.L();
                if (sealedValue == empty) {
                    sealedValue = O.j_2.s(store.sealedSpells());
                    composer.f0(sealedValue);
                }
                Object rulesValue = composer.L();
                if (rulesValue == empty) {
                    rulesValue = O.j_2.s(store.loadAllowlist());
                    composer.f0(rulesValue);
                }
                Object queryValue = composer.L();
                if (queryValue == empty) {
                    queryValue = O.j_2.s("");
                    composer.f0(queryValue);
                }
                Object appsValue = composer.L();
                if (appsValue == empty) {
                    // null until the launchable apps are listed: "Looking for apps…"
                    appsValue = O.j_2.s(null);
                    composer.f0(appsValue);
                }
                Object flourishValue = composer.L();
                if (flourishValue == empty) {
                    flourishValue = O.j_2.s(store.loadFlourish());
                    composer.f0(flourishValue);
                }
                Object hasKeyValue = composer.L();
                if (hasKeyValue == empty) {
                    // Counts as no key when the stored key is empty or only whitespace.
                    hasKeyValue = O.j_2.s(!kotlin.text.StringsKt.isBlank(store.apiKey()));
                    composer.f0(hasKeyValue);
                }
                Object creditValue = composer.L();
                if (creditValue == empty) {
                    creditValue = O.j_2.s("");
                    composer.f0(creditValue);
                }
                Object keyFormValue = composer.L();
                if (keyFormValue == empty) {
                    keyFormValue = O.j_2.s(Boolean.FALSE);
                    composer.f0(keyFormValue);
                }
                Object editingPinValue = composer.L();
                if (editingPinValue == empty) {
                    editingPinValue = O.j_2.s(Boolean.FALSE);
                    composer.f0(editingPinValue);
                }
                O.Z_2 apps = (O.Z_2) appsValue;
                O.Z_2 hasKey = (O.Z_2) hasKeyValue;
                // Keyed on context alone, so listing runs once for a given context. It receives
                // apps, the same state AppPickerLambda reads.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(context, new LockedPanelEffect(1, context, apps, null, null), composer, 0);
                // The key's credit is asked for whenever a key is (again) saved.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(hasKey.getValue(), ((O.Z_2) keyFormValue).getValue(), new LockedPanelEffect(2, hasKey, app, creditValue, null), composer, 0);
                // MagicCardContent is built twice with different constructors. Here it gets the
                // store, the full-access and sealed states and 1; later it gets the app, the
                // context and the PIN-editing state.
                Components.SectionCard(modifier, W.l_2.c(-1190408345, new MagicCardContent(store, (O.Z_2) fullAccessValue, (O.Z_2) sealedValue, 1), composer), composer, 48);
                Components.SectionCard(modifier, W.l_2.c(-1190403222, new AppPickerLambda(store, (O.Z_2) rulesValue, (O.Z_2) queryValue, apps), composer), composer, 48);
                Components.SectionCard(modifier, W.l_2.c(-1190398107, new SpellCardContent(store, (runtime.MutableState) flourishValue, 0), composer), composer, 48);
                // The permissions section sits between the cards without a SectionCard around it.
                WandUtils.permissionsScreen(composer, 0);
                // Passes 54 where the others pass 48, and its content is the shared holder rather
                // than a lambda built here.
                Components.SectionCard(modifier, GuardianCardHolder.guardianCardComposable, composer, 54);
                Components.SectionCard(modifier, W.l_2.c(-1190390513, new SpeechCard(context, app, (O.MutableState) hasKey, (O.MutableState) creditValue,
                        (O.MutableState) keyFormValue), composer), composer, 48);
                Components.SectionCard(modifier, W.l_2.c(-1190384476, new MagicCardContent(app, context, (O.Z_2) editingPinValue), composer), composer, 48);
                Components.SectionCard(modifier, W.l_2.c(-1190380037, new PracticeEnchantCard(onEnchantAgain, 1), composer), composer, 48);
                Components.SectionCard(modifier, W.l_2.c(-1190376120, new CardContentLambda(5, context), composer), composer, 48);
                // Done appears only in the unlocked branch; the gate branch has no button that
                // calls onClose.
                Components.LabeledButton("Done", null, false, onClose, composer, 6, 6);
            }
            composer.q(false);
            composer.q(true);
        }
        // composer.s() can return null, and then nothing is stored. Otherwise the scope gets a
        // ContentWrapper built from the two callbacks and the incoming changed value, not dirty.
        O.t0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContentWrapper(onEnchantAgain, onClose, changed, 1);
        }
    }
}
