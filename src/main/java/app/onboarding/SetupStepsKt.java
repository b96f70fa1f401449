/*
 * Drives a one-way onboarding wizard. SetupFlow keeps the current SetupStep in one state holder,
 * draws a progress bar and one StepCard per step ordinal, and gives each card an actions object
 * that captures that holder, the WandStore and the Context. Moving forward goes through advance,
 * or its forwarder skipCompletedSteps: it bumps the step by one ordinal and recurses past every
 * step whose permission, setting or stored value is already in place. Steps that send the user to
 * a system screen pass a PermissionCheck to ObserveResume, which ties it to the current
 * LifecycleOwner. Steps that need a system result register a launcher with a StepResultCallback.
 * isPermissionGranted is the runtime-permission test that advance relies on, and PinSetup is a
 * separate form that takes the PIN twice before calling back.
 */
package app.onboarding;

import L.j1_2;
import L.q1_2;
import L.r1_2;

import O.b1_2;
import O.t0_2;

import android.content.pm.PackageManager;
import wand.core.ServiceLocator;
import wand.store.SecureStoreFactory;
import wand.store.WandStore;

import app.spellbook.ui.CallbackInvoker;
import app.spellbook.ui.StepCardWrapper;
import app.spellbook.ui.ProgressProvider;
import app.spellbook.ui.StateSetter;
import app.state.StateInitializer;
import app.support.WandUtils;
import app.ui.compose.MultiLambda;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.speech.SpeechRecognizer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import com.melmevel.wandwork.system.NotificationKeeper;
import com.melmevel.wandwork.system.Petrifier;

import java.util.Set;

public abstract class SetupStepsKt {
    /**
     * Renders the whole wizard. onDone reaches only the final card's StepActions, so nothing
     * before the last step can finish the flow. The caller's changed mask is kept unmodified for
     * the scope stored at the end.
     */
    public static final void SetupFlow(q2.a_2 onDone, O.r_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.X(589907202);
        // The mask gains 4 when composer.h(onDone) is true and 2 otherwise. The body is skipped in
        // favour of composer.R() only when the low two bits then equal 2 and composer.A() is true.
        // Example: changed 0 with h false gives 2, so A() decides. With h true it gives 4, whose
        // low bits are 0, so the body always runs.
        if (((changed | (composer.h(onDone) ? 4 : 2)) & 3) == 2 && composer.A()) {
            composer.R();
        } else {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            // The store is looked up from the current Context on every pass. The cached lambdas
            // below compare store and context through composer.h to decide whether to rebuild.
            WandStore store = ServiceLocator.from(context).getStore();
            Object[] inputs = new Object[0];
            composer.W(-392374301);
            Object initialValue = composer.L();
            O.g_2 empty = O.l_2.a;
            // The StateInitializer is built only while the slot still holds the O.l_2.a marker. On
            // later passes the instance read back from composer.L() is used as is.
            if (initialValue == empty) {
                initialValue = new StateInitializer(20);
                composer.f0(initialValue);
            }
            q2.a_2 initializer = (q2.a_2) initialValue;
            composer.q(false);
            // The step holder comes from Z.g_2.c with an empty input array, so no input change can
            // make it start over. Every branch below reads and advances this one holder.
            O.Z_2 step = (O.Z_2) Z.g_2.c(inputs, initializer, composer, 48);
            c0.m_2 modifier = c0.m_2.a;
            c0.p_2 columnModifier = t.b_2.p(o.v_2.m(t.b_2.t(o.v_2.c(t.h0_2.c, EnchantingColors.backgroundColor)), o.v_2.k(composer)), 24);
            t.t_2 measurePolicy = t.r_2.a(t.h_2.g(18), c0.c_2.o, composer, 6);
            int hashCode = Long.hashCode(composer.R);
            O.n0_2 locals = composer.l();
            c0.p_2 materialized = c0.a_2.c(composer, columnModifier);
            B0.f_2 constructor = B0.g_2.b;
            // This setup sequence is repeated in StepCard and PinSetup. First composer.Y(), then
            // composer.k with the B0.g_2.b constructor when composer.Q is true, or composer.i0()
            // otherwise. After that the measure policy, locals, hash code and materialized
            // modifier are written in this order.
            composer.Y();
            if (composer.Q) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            O.j_2.x(composer, measurePolicy, B0.g_2.f);
            O.j_2.x(composer, locals, B0.g_2.e);
            O.j_2.q(composer, hashCode, B0.g_2.g);
            O.j_2.u(composer, B0.g_2.h);
            O.j_2.x(composer, materialized, B0.g_2.d);
            composer.W(481907021);
            // The progress lambda is rebuilt whenever composer.f(step) reports a different holder,
            // so ProgressProvider always wraps the holder in use. Otherwise the cached instance is
            // kept.
            boolean stepChanged = composer.f(step);
            Object progressValue = composer.L();
            if (stepChanged || progressValue == empty) {
                progressValue = new ProgressProvider(step, 3);
                composer.f0(progressValue);
            }
            q2.a_2 progress = (q2.a_2) progressValue;
            composer.q(false);
            // The progress lambda goes to L.o0_2.a together with EnchantingColors.accentColor and
            // EnchantingColors.trackColor, with the modifier given 1.0F through t.h0_2.b.
            L.o0_2.a(progress, t.h0_2.b(modifier, 1.0F), EnchantingColors.accentColor, EnchantingColors.trackColor, 0, 0.0F, null, composer, 48);
            t.b_2.e(composer, t.h0_2.c(modifier, 8));
            // Each ordinal of the current step picks one card. Every branch calls composer.W with
            // its own key and composer.q(false) before it leaves, so keep that pairing intact when
            // editing a branch. Ordinals 0 to 17 are handled here.
            switch (((SetupStep) step.getValue()).ordinal()) {
                case 0:
                    composer.W(481915566);
                    StepCard("Enchanting your phone",
                            "Wandwork turns this phone into a wand: tap the floating wand, say a spell, then flick the phone to cast it.\n\nA grown-up should do the first few steps.",
                            W.l_2.c(-183168650, new StepActions(step, store, context, 7), composer), composer, 438);
                    composer.q(false);
                    break;
                case 1:
                    {
                        composer.W(481925030);
                        Set set = b2.w_2.j;
                        StepCard("Sharper ears (optional)",
                                WandUtils.buildSpeechHint(Build.VERSION.SDK_INT >= 31
                                && SpeechRecognizer.isOnDeviceRecognitionAvailable(context), R2.d_2.k(context)),
                                W.l_2.c(-1999139539, new StepActions(step, store, context, 8), composer), composer, 390);
                        composer.q(false);
                        break;
                    }
                case 2:
                    composer.W(481936618);
                    StepCard("The Parent Lock",
                            "Choose a four-digit PIN. It guards the key, which spells and apps are Sealed, and who Custodio Voco calls.\n\nIf it's ever forgotten, reinstall Wandwork. That also means anyone who can clear Wandwork's data in Android Settings can start again with a new PIN: to stop that, keep Settings out of reach (Google Family Link can).",
                            W.l_2.c(-2077129810, new StepActions(step, store, context), composer), composer, 438);
                    composer.q(false);
                    break;
                case 3:
                    {
                        composer.W(2055862485);
                        f.b_2 contract = new f.b_2(0);
                        composer.W(481963194);
                        // The callback depends on step, store and context, so a change to any of
                        // them rebuilds it. The non-short-circuit | makes all three composer calls
                        // run on every pass, which keeps their order the same each time.
                        boolean invalid = composer.f(step) | composer.h(store) | composer.h(context);
                        Object resultValue = composer.L();
                        if (invalid || resultValue == empty) {
                            // The same StepResultCallback class serves three cards, told apart
                            // only by its last argument: 0 here, 1 in case 4 and 2 in case 7.
                            resultValue = new StepResultCallback(store, context, step, 0);
                            composer.f0(resultValue);
                        }
                        q2.c_2 onResult = (q2.c_2) resultValue;
                        composer.q(false);
                        // The launcher from R2.l_2.O is the only thing this card's content
                        // receives, wrapped as L.SlotContent(1, launcher).
                        c.i_2 launcher = R2.l_2.O(contract, onResult, composer, 0);
                        StepCard("Let the wand listen",
                                "The wand listens only after you tap it, and only until you finish your spell.",
                                W.l_2.c(2139847215, new L.SlotContent(1, launcher), composer), composer, 438);
                        composer.q(false);
                        break;
                    }
                case 4:
                    {
                        composer.W(2056292207);
                        f.b_2 contract = new f.b_2(0);
                        composer.W(481976972);
                        boolean invalid = composer.f(step) | composer.h(store) | composer.h(context);
                        Object resultValue = composer.L();
                        if (invalid || resultValue == empty) {
                            resultValue = new StepResultCallback(store, context, step, 1);
                            composer.f0(resultValue);
                        }
                        q2.c_2 onResult = (q2.c_2) resultValue;
                        composer.q(false);
                        c.i_2 launcher = R2.l_2.O(contract, onResult, composer, 0);
                        StepCard("A quiet notice",
                                "While the wand is awake, Android shows a small notification. Allow it so you can put the wand away from there.",
                                W.l_2.c(2061856944, new SetupScreen(launcher, step, store, context, 1), composer), composer, 438);
                        composer.q(false);
                        break;
                    }
                case 5:
                    {
                        composer.W(2056788083);
                        composer.W(481990291);
                        // Cases 5, 6, 9, 10 and 12 share this shape. A PermissionCheck (index 3
                        // here) is rebuilt when context, step or store changes, then handed to
                        // ObserveResume before the card is drawn.
                        boolean invalid = composer.h(context) | composer.f(step) | composer.h(store);
                        Object checkValue = composer.L();
                        if (invalid || checkValue == empty) {
                            checkValue = new PermissionCheck(context, store, step, 3);
                            composer.f0(checkValue);
                        }
                        q2.a_2 check = (q2.a_2) checkValue;
                        composer.q(false);
                        ObserveResume(check, composer, 0);
                        StepCard("A wand over every app",
                                "The floating wand needs permission to appear over other apps. On the next screen, find Wandwork and switch it on, then come back.",
                                W.l_2.c(1983866673, new L.SlotContent(2, context), composer), composer, 438);
                        composer.q(false);
                        break;
                    }
                case 6:
                    {
                        composer.W(2057436913);
                        composer.W(482011269);
                        boolean invalid = composer.h(context) | composer.f(step) | composer.h(store);
                        Object checkValue = composer.L();
                        if (invalid || checkValue == empty) {
                            checkValue = new PermissionCheck(context, store, step, 4);
                            composer.f0(checkValue);
                        }
                        q2.a_2 check = (q2.a_2) checkValue;
                        composer.q(false);
                        ObserveResume(check, composer, 0);
                        StepCard("The quieting charm",
                                "Hushaby turns on Do Not Disturb, and Dissolva turns it off. On the next screen, find Wandwork and allow it, then come back.",
                                W.l_2.c(1905876402, new StepActions(context, step, store, 0), composer), composer, 438);
                        composer.q(false);
                        break;
                    }
                case 7:
                    {
                        composer.W(2058018938);
                        f.b_2 contract = new f.b_2(0);
                        composer.W(482032588);
                        boolean invalid = composer.f(step) | composer.h(store) | composer.h(context);
                        Object resultValue = composer.L();
                        if (invalid || resultValue == empty) {
                            resultValue = new StepResultCallback(store, context, step, 2);
                            composer.f0(resultValue);
                        }
                        q2.c_2 onResult = (q2.c_2) resultValue;
                        composer.q(false);
                        c.i_2 launcher = R2.l_2.O(contract, onResult, composer, 0);
                        StepCard("Calling a Guardian",
                                "Custodio Voco rings the person you choose, after a three-second countdown the Wizard can stop. Allow phone calls so it can ring them directly.",
                                W.l_2.c(1827886131, new SetupScreen(launcher, step, store, context, 0), composer), composer, 438);
                        composer.q(false);
                        break;
                    }
                case 8:
                    composer.W(482048035);
                    StepCard("Choose a Guardian",
                            "Who should Custodio Voco call? Usually a parent. You can change it any time in the Parent Lock.",
                            W.l_2.c(1749895860, new StepActions(step, store, context, 1), composer), composer, 438);
                    composer.q(false);
                    break;
                case 9:
                    {
                        composer.W(2058922991);
                        composer.W(482059221);
                        boolean invalid = composer.h(context) | composer.f(step) | composer.h(store);
                        Object checkValue = composer.L();
                        if (invalid || checkValue == empty) {
                            checkValue = new PermissionCheck(context, store, step, 0);
                            composer.f0(checkValue);
                        }
                        q2.a_2 check = (q2.a_2) checkValue;
                        composer.q(false);
                        ObserveResume(check, composer, 0);
                        StepCard("The forgetting charm",
                                "TabulaRasa clears notifications. It needs Notification access: find Wandwork on the next screen and allow it. It only ever clears them; it never reads them.",
                                W.l_2.c(1671905589, new StepActions(context, step, store, 2), composer), composer, 438);
                        composer.q(false);
                        break;
                    }
                case 10:
                    {
                        composer.W(2059515773);
                        composer.W(482078316);
                        boolean invalid = composer.h(context) | composer.f(step) | composer.h(store);
                        Object checkValue = composer.L();
                        if (invalid || checkValue == empty) {
                            checkValue = new PermissionCheck(context, store, step, 1);
                            composer.f0(checkValue);
                        }
                        q2.a_2 check = (q2.a_2) checkValue;
                        composer.q(false);
                        ObserveResume(check, composer, 0);
                        StepCard("The freezing charm",
                                "Lapidora locks the screen. Android only allows that through an accessibility setting: on the next screen tap \"Wandwork: Lapidora\" and switch it on. It only locks the screen and reads nothing.",
                                W.l_2.c(460180679, new StepActions(context, step, store, 3), composer), composer, 438);
                        composer.q(false);
                        break;
                    }
                case 11:
                    composer.W(482097171);
                    StepCard("Casting from the lock screen",
                            "Add the \"Cast a spell\" tile to Quick Settings, and the Wizard can cast by swiping down from the top, even when the phone is locked.",
                            W.l_2.c(382190408, new StepActions(context, step, store, 4), composer), composer, 438);
                    composer.q(false);
                    break;
                case 12:
                    {
                        composer.W(2060518065);
                        composer.W(482110532);
                        boolean invalid = composer.h(context) | composer.f(step) | composer.h(store);
                        Object checkValue = composer.L();
                        if (invalid || checkValue == empty) {
                            checkValue = new PermissionCheck(context, store, step, 2);
                            composer.f0(checkValue);
                        }
                        q2.a_2 check = (q2.a_2) checkValue;
                        composer.q(false);
                        ObserveResume(check, composer, 0);
                        StepCard("Keep the wand awake",
                                "Some phones put apps to sleep to save battery, and the wand falls asleep with them. On the next screen, find Wandwork and choose \"Don't optimise\" or \"Unrestricted\", then come back.",
                                W.l_2.c(304200137, new StepActions(context, step, store, 5), composer), composer, 438);
                        composer.q(false);
                        break;
                    }
                case 13:
                    composer.W(482132805);
                    StepCard("Now hand the phone to the Wizard", "The grown-up part is done. The rest belongs to the Wizard.",
                            W.l_2.c(226209866, new StepActions(step, store, context, 6), composer), composer, 438);
                    composer.q(false);
                    break;
                case 14:
                    {
                        composer.W(2061449212);
                        composer.W(482140740);
                        Object flickedValue = composer.L();
                        // The flicked flag starts as false and is made only while the slot holds
                        // the marker, since it has no key. WizardStepActions is given the holder
                        // itself rather than its current value.
                        if (flickedValue == empty) {
                            flickedValue = O.j_2.s(Boolean.FALSE);
                            composer.f0(flickedValue);
                        }
                        O.Z_2 flicked = (O.Z_2) flickedValue;
                        composer.q(false);
                        StepCard("Practise your flick",
                                "Hold the phone firmly (a wrist strap helps) and give it three wand flicks, like you're casting a spell: a quick twist of the wrist.",
                                W.l_2.c(148219595, new WizardStepActions(store, step, context, flicked, 0), composer), composer, 438);
                        composer.q(false);
                        break;
                    }
                case 15:
                    {
                        composer.W(2062086200);
                        Object[] nameInputs = new Object[0];
                        composer.W(482161734);
                        boolean storeChanged = composer.h(store);
                        Object nameInitialValue = composer.L();
                        // The name initializer is rebuilt when store changes. Its result seeds the
                        // wizardName holder through Z.g_2.c with an empty input array.
                        if (storeChanged || nameInitialValue == empty) {
                            nameInitialValue = new SecureStoreFactory(store, 1);
                            composer.f0(nameInitialValue);
                        }
                        q2.a_2 nameInitializer = (q2.a_2) nameInitialValue;
                        composer.q(false);
                        O.Z_2 wizardName = (O.Z_2) Z.g_2.c(nameInputs, nameInitializer, composer, 0);
                        StepCard("What's your wizard name?", "The wand will use it when it talks to you.",
                                W.l_2.c(70229324, new WizardStepActions(wizardName, step, store, context), composer), composer, 438);
                        composer.q(false);
                        break;
                    }
                case 16:
                    {
                        composer.W(2062809864);
                        composer.W(482184975);
                        Object colourValue = composer.L();
                        // The colour is read from the store only when this holder is first made.
                        // Nothing keys it, so a later change in the store does not reach this
                        // holder.
                        if (colourValue == empty) {
                            colourValue = O.j_2.s(store.loadWandColour());
                            composer.f0(colourValue);
                        }
                        O.Z_2 wandColour = (O.Z_2) colourValue;
                        composer.q(false);
                        StepCard("Choose your wand", "Its colour shows in the wand's glow and its sparkles.",
                                W.l_2.c(-7760947, new WizardStepActions(store, step, context, wandColour, 2), composer), composer, 438);
                        composer.q(false);
                        break;
                    }
                case 17:
                    composer.W(482196241);
                    // The title includes store.loadWizardName() on every pass. That is why this
                    // card passes 432, whose 0x6 bits are clear, so StepCard compares the title
                    // text as well as the body.
                    StepCard("Your wand is ready, " + store.loadWizardName() + "!",
                            "Tap the floating wand and say \"Lucerna\". When it glows, flick the phone to light the torch. Say \"Umbra\" and flick to put it out.",
                            W.l_2.c(-85751218, new StepActions(store, context, onDone), composer), composer, 432);
                    composer.q(false);
                    break;
                // An ordinal outside 0 to 17 still calls composer.W and composer.q(false), then
                // throws NoWhenBranchMatchedException.
                default:
                    composer.W(481923203);
                    composer.q(false);
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            composer.q(true);
        }
        // This runs whether or not the body was skipped. When composer.s() gives a scope, its d
        // field gets an ActionWrapper holding onDone and the original changed value, not the mask
        // with 4 or 2 added. A null scope stores nothing.
        t0_2 scope = composer.s();
        if (scope == null) {
            return;
        }
        scope.d = new ActionWrapper(onDone, changed, 0);
    }

    /**
     * Moves to the next step, skipping any step that is already done or that this phone can't use.
     */
    public static final void advance(O.Z_2 step, WandStore store, Context context) {
        // The next step is the current ordinal plus one, so the current step must not be the last
        // entry of SetupStep.entries, where get(next) has no element. Example: ordinal 4 sets
        // entry 5, and the checks below then decide whether to keep going.
        int next = ((SetupStep) step.getValue()).ordinal() + 1;
        step.setValue(SetupStep.entries.get(next));
        SetupStep value = (SetupStep) step.getValue();
        SetupStep keyStep = SetupStep.Key;
        String blank = "";
        // Each check below fires only when the new value equals its own step. A firing check
        // recurses and returns, so one call can pass several satisfied steps in a row. The
        // recursion goes no deeper than the number of entries left.
        if (value == keyStep) {
            String string;
            try {
                // A missing secure store, a null stored value or any exception while reading all
                // leave the key as the empty string. The Key step is then shown unless the
                // enchanted flag is set.
                SharedPreferences preferences = store.getSecurePreferences();
                if (preferences != null) {
                    string = preferences.getString("openrouter_key", "");
                    if (string == null) {
                        string = "";
                    }
                } else {
                    string = "";
                }
            } catch (Exception e) {
                string = "";
            }
            // isBlank treats a whitespace-only key as missing, so such a key keeps the Key step on
            // screen. The enchanted flag skips the step regardless of the key.
            if (!kotlin.text.StringsKt.isBlank(string) || store.preferences.getBoolean("enchanted", false)) {
                advance(step, store, context);
                return;
            }
        }
        if (step.getValue() == SetupStep.Pin) {
            SharedPreferences preferences = store.getSecurePreferences();
            String string;
            // A null secure store or a null stored value both become the empty string before the
            // length test.
            if (preferences == null || (string = preferences.getString("parent_pin", "")) == null) {
                string = "";
            }
            // Any non-empty parent_pin skips the Pin step. This test uses length rather than
            // isBlank, so even a whitespace PIN counts as set.
            if (string.length() > 0) {
                advance(step, store, context);
                return;
            }
        }
        if (step.getValue() == SetupStep.Microphone && isPermissionGranted(context, "android.permission.RECORD_AUDIO")) {
            advance(step, store, context);
            return;
        }
        // Below API 33 the Notifications step is always skipped, since POST_NOTIFICATIONS is a
        // runtime permission only from 33. On 33 and above it is skipped once granted.
        if (step.getValue() == SetupStep.Notifications
                && (Build.VERSION.SDK_INT < 33 || isPermissionGranted(context, "android.permission.POST_NOTIFICATIONS"))) {
            advance(step, store, context);
            return;
        }
        // Drawing over other apps is a special access setting, not a runtime grant, so it is
        // tested with Settings.canDrawOverlays rather than isPermissionGranted.
        if (step.getValue() == SetupStep.Overlay && Settings.canDrawOverlays(context)) {
            advance(step, store, context);
            return;
        }
        if (step.getValue() == SetupStep.DoNotDisturb) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // A null NotificationManager keeps the DoNotDisturb step shown. Otherwise the step is
            // skipped once notification policy access is granted.
            if (notificationManager != null && notificationManager.isNotificationPolicyAccessGranted()) {
                advance(step, store, context);
                return;
            }
        }
        // A phone without the telephony feature skips the Calls step outright, so CALL_PHONE is
        // only checked where calls can be made.
        if (step.getValue() == SetupStep.Calls && (!context.getPackageManager()
                .hasSystemFeature("android.hardware.telephony") || isPermissionGranted(context, "android.permission.CALL_PHONE"))) {
            advance(step, store, context);
            return;
        }
        if (step.getValue() == SetupStep.Guardian) {
            // Without telephony there is no one to ring, so the Guardian step is skipped before
            // the stored number is even read.
            if (!context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                advance(step, store, context);
                return;
            }
            String string = store.preferences.getString("patronus_number", "");
            // A null patronus_number becomes the empty string before the blank test. A non-blank
            // number or the enchanted flag then skips the step.
            if (!kotlin.text.StringsKt.isBlank(string != null ? string : blank) || store.preferences.getBoolean("enchanted", false)) {
                advance(step, store, context);
                return;
            }
        }
        if (step.getValue() == SetupStep.NotificationAccess && NotificationKeeper.Companion.granted(context)) {
            advance(step, store, context);
            return;
        }
        if (step.getValue() == SetupStep.ScreenLocking && Petrifier.Companion.granted(context)) {
            advance(step, store, context);
            return;
        }
        // The Tile step has no system query here. It relies only on the tile_added flag in the
        // plain preferences, which reads false when absent.
        if (step.getValue() == SetupStep.Tile && store.preferences.getBoolean("tile_added", false)) {
            advance(step, store, context);
            return;
        }
        if (step.getValue() == SetupStep.KeepAwake) {
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            // The step is skipped once this app's own package is exempt from battery
            // optimisations. A null PowerManager leaves the step shown.
            if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
                advance(step, store, context);
                return;
            }
        }
        if (step.getValue() == SetupStep.Flick) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            SensorManager sensorManager = context.getSystemService(SensorManager.class);
            Sensor motionSensor = null;
            // A gyroscope is required for motion. Linear acceleration is preferred, with the raw
            // accelerometer as the fallback. Example: a phone with an accelerometer and a
            // gyroscope but no linear-acceleration sensor still keeps the Flick step.
            Sensor gyroscope = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) : null;
            Sensor defaultSensor;
            if (sensorManager != null && (defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)) != null) {
                motionSensor = defaultSensor;
            } else if (sensorManager != null) {
                motionSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            }
            if (motionSensor != null) {
                motionSensor.getType();
            }
            // Without both sensors the flick can't be practised, so the step is skipped.
            if (gyroscope == null || motionSensor == null) {
                advance(step, store, context);
            }
        }
    }

    /**
     * The name the step callbacks use for advance.
     */
    public static final void skipCompletedSteps(O.Z_2 step, WandStore store, Context context) {
        advance(step, store, context);
    }

    /**
     * Registers action with the current LifecycleOwner through O.j_2.d, keyed by that owner. The
     * effect object is MultiLambda(9, lifecycleOwner, action).
     */
    public static final void ObserveResume(q2.a_2 action, O.r_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        composer.X(-800882439);
        int dirty;
        // When the caller's 0x6 bits are clear, the action is compared here, adding 4 if
        // composer.h(action) is true and 2 otherwise. SetupFlow always passes 0, so for those
        // calls the comparison always runs.
        if ((changed & 6) == 0) {
            dirty = (composer.h(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.A()) {
            composer.R();
        } else {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.W(-909904419);
            // The effect is rebuilt when the action bits read 4 or composer.h reports a different
            // owner. The | evaluates both sides, so composer.h(lifecycleOwner) runs on every pass.
            boolean invalid = (dirty & 0xe) == 4 | composer.h(lifecycleOwner);
            Object effectValue = composer.L();
            if (invalid || effectValue == O.l_2.a) {
                effectValue = new MultiLambda(9, lifecycleOwner, action);
                composer.f0(effectValue);
            }
            q2.c_2 effect = (q2.c_2) effectValue;
            composer.q(false);
            O.j_2.d(lifecycleOwner, effect, composer);
        }
        t0_2 scope = composer.s();
        if (scope == null) {
            return;
        }
        // As in SetupFlow, the stored CheckActionWrapper keeps the caller's original changed
        // value, not the dirty mask.
        scope.d = new CheckActionWrapper(action, changed, 0);
    }

    /**
     * Lays out title, then body, then an 8-unit spacer, then content in one column with a gap
     * value of 16.
     */
    public static final void StepCard(String title, String body, W.f_2 content, O.r_2 composer, int changed) {
        composer.X(1592339375);
        int dirty;
        // The title is compared only when the caller's 0x6 bits are clear. Callers passing 438 or
        // 390 have them set, so only case 17's 432 reaches this comparison.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Likewise, the body is compared only when the caller's 0x30 bits are clear, which in
        // SetupFlow happens for 390 and 432.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(body) ? 32 : 16;
        }
        // The body is skipped only when bits 0x80, 0x10 and 0x02 are set and 0x01 is clear, and
        // composer.A() is true. Example: 438 (0x1B6) gives 0x1B6 & 0x93 = 146, so A() decides.
        // With 390 (0x186), an equal body adds 16 and gives 146, while a changed body adds 32 and
        // gives 0x82, so the card is redrawn.
        if ((dirty & 0x93) == 146 && composer.A()) {
            composer.R();
        } else {
            t.e_2 spacing = t.h_2.g(16);
            c0.m_2 modifier = c0.m_2.a;
            t.t_2 measurePolicy = t.r_2.a(spacing, c0.c_2.o, composer, 6);
            int hashCode = Long.hashCode(composer.R);
            O.n0_2 locals = composer.l();
            c0.p_2 materialized = c0.a_2.c(composer, modifier);
            B0.f_2 constructor = B0.g_2.b;
            composer.Y();
            if (composer.Q) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            O.j_2.x(composer, measurePolicy, B0.g_2.f);
            O.j_2.x(composer, locals, B0.g_2.e);
            O.j_2.q(composer, hashCode, B0.g_2.g);
            O.j_2.u(composer, B0.g_2.h);
            O.j_2.x(composer, materialized, B0.g_2.d);
            b1_2 typography = r1_2.a;
            // The title call gets the mask's 0xe bits as they are. The body call gets them shifted
            // right by 3, so each text sees its own string's 4-or-2 result in the same position.
            j1_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q1_2) composer.j(typography)).d, composer, dirty & 0xe, 0, 131070);
            j1_2.b(body, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q1_2) composer.j(typography)).j, composer, dirty >> 3 & 0xe, 0,
                    131070);
            t.b_2.e(composer, t.h0_2.c(modifier, 8));
            // content runs last, below the spacer, with a fixed mask of 6 rather than one derived
            // from dirty.
            content.h(composer, 6);
            composer.q(true);
        }
        t0_2 scope = composer.s();
        if (scope == null) {
            return;
        }
        scope.d = new StepCardWrapper(title, body, content, changed, 4);
    }

    /**
     * Holds two text fields, the PIN and its repeat. It offers the PIN to onChosen only once both
     * fields hold the same four characters.
     */
    public static final void PinSetup(q2.c_2 onChosen, O.r_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChosen, "onChosen");
        composer.X(-1417734028);
        // The 4-or-2 bit for onChosen is always added, with no check of the caller's bits first.
        // With changed 0, an unchanged onChosen gives 2, and composer.A() then decides the skip.
        int dirty = changed | (composer.h(onChosen) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.A()) {
            composer.R();
        } else {
            composer.W(-1008424205);
            Object pinValue = composer.L();
            O.g_2 empty = O.l_2.a;
            // Each field starts as the empty string in its own holder, made once per slot with no
            // key.
            if (pinValue == empty) {
                pinValue = O.j_2.s("");
                composer.f0(pinValue);
            }
            O.Z_2 pin = (O.Z_2) pinValue;
            composer.q(false);
            composer.W(-1008422637);
            Object confirmationValue = composer.L();
            if (confirmationValue == empty) {
                confirmationValue = O.j_2.s("");
                composer.f0(confirmationValue);
            }
            O.Z_2 confirmation = (O.Z_2) confirmationValue;
            composer.q(false);
            t.e_2 spacing = t.h_2.g(12);
            c0.m_2 modifier = c0.m_2.a;
            t.t_2 measurePolicy = t.r_2.a(spacing, c0.c_2.o, composer, 6);
            int hashCode = Long.hashCode(composer.R);
            O.n0_2 locals = composer.l();
            c0.p_2 materialized = c0.a_2.c(composer, modifier);
            B0.f_2 constructor = B0.g_2.b;
            composer.Y();
            if (composer.Q) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            O.j_2.x(composer, measurePolicy, B0.g_2.f);
            O.j_2.x(composer, locals, B0.g_2.e);
            O.j_2.q(composer, hashCode, B0.g_2.g);
            O.j_2.u(composer, B0.g_2.h);
            O.j_2.x(composer, materialized, B0.g_2.d);
            String str = (String) pin.getValue();
            composer.W(1759560991);
            Object pinChangeValue = composer.L();
            if (pinChangeValue == empty) {
                // The change handlers are made once and are given the holders, not the strings, so
                // they keep writing to the same state across passes.
                pinChangeValue = new StateSetter(pin, 3);
                composer.f0(pinChangeValue);
            }
            q2.c_2 onPinChange = (q2.c_2) pinChangeValue;
            composer.q(false);
            WandUtils.EditableField(str, "New PIN", onPinChange, composer, 432);
            String str2 = (String) confirmation.getValue();
            composer.W(1759562881);
            Object confirmationChangeValue = composer.L();
            if (confirmationChangeValue == empty) {
                confirmationChangeValue = new StateSetter(confirmation, 4);
                composer.f0(confirmationChangeValue);
            }
            q2.c_2 onConfirmationChange = (q2.c_2) confirmationChangeValue;
            composer.q(false);
            WandUtils.EditableField(str2, "The same PIN again", onConfirmationChange, composer, 432);
            composer.W(1759563688);
            // The warning shows only when the repeat already has four characters and differs from
            // the PIN. Example: PIN "1234" with repeat "1243" shows it, while repeat "12" shows
            // nothing yet.
            if (((String) confirmation.getValue()).length() == 4 && !kotlin.jvm.internal.Intrinsics.areEqual((String) confirmation.getValue(), (String) pin.getValue())) {
                j1_2.b("Those don't match", null, EnchantingColors.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            }
            composer.q(false);
            // The button is enabled only for a four-character PIN that equals its repeat. "1234"
            // and "1234" enable it, and "123" and "123" do not.
            boolean z = ((String) pin.getValue()).length() == 4 && kotlin.jvm.internal.Intrinsics.areEqual((String) pin.getValue(), (String) confirmation.getValue());
            composer.W(1759568868);
            // The click handler is rebuilt only when the 0xe bits read 4, which means
            // composer.h(onChosen) was true. CallbackInvoker is given the pin holder, not a copy
            // of its string.
            boolean z5 = (dirty & 0xe) == 4;
            Object clickValue = composer.L();
            if (z5 || clickValue == empty) {
                clickValue = new CallbackInvoker(8, onChosen, pin);
                composer.f0(clickValue);
            }
            q2.a_2 onClick = (q2.a_2) clickValue;
            composer.q(false);
            Components.LabeledButton("Set the PIN", null, z, onClick, composer, 6, 2);
            composer.q(true);
        }
        t0_2 scope = composer.s();
        if (scope == null) {
            return;
        }
        // The stored ShortcutWrapper keeps the caller's original changed value and onChosen.
        scope.d = new ShortcutWrapper(changed, 0, onChosen);
    }

    /**
     * Used by advance for the runtime-permission steps (RECORD_AUDIO, POST_NOTIFICATIONS and
     * CALL_PHONE).
     */
    public static final boolean isPermissionGranted(Context context, String permission) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Returns true only when f1.a_2.c yields PackageManager.PERMISSION_GRANTED for the given
        // permission. A null context makes checkNotNullParameter throw before the lookup.
        return f1.a_2.c(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
