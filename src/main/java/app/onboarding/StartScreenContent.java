/*
 * Picks and draws the app's start screen. Kind 0 works out a screen from the store's prefs, the
 * secure PIN and the activity's intent, and gives a Supplier built from that screen to Z.g_2.c. It
 * then draws the setup flow, main screen, lock panel or practice screen according to the value of
 * the state that call returns. Each screen gets ActionCallback objects built on that same state,
 * each with its own code. Any other kind wraps a fresh kind 0 instance in Components.AppFrame
 * through W.l_2.c, so the frame's content reuses this instance's store and activity.
 */
package app.onboarding;

import android.content.SharedPreferences;

import com.melmevel.wandwork.ui.MainActivity;

import wand.store.WandStore;

import app.support.WandUtils;
import app.spark.drawing.WandScreensKt;
import app.spellbook.ui.ActionCallback;
import app.spellbook.ui.Supplier;

public final class StartScreenContent implements q2.e_2 {
    /**
     * 0 draws the chosen screen; any other value draws the frame around a kind 0 instance.
     */
    public final int kind;
    public final WandStore wand;
    public final MainActivity activity;

    public StartScreenContent(WandStore wandStore, MainActivity mainActivity, int i) {
        this.kind = i;
        this.wand = wandStore;
        this.activity = mainActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                O.r_2 composer = (O.r_2) obj;
                // Drawing is skipped in favour of R() only when the flags masked with 3 equal 2
                // and A() returns true; flags 2 may skip, while flags 3 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
                    StartScreen startScreen;
                    WandStore wandStore = this.wand;
                    // Enchanting until set up with a parent PIN; the parent lock screen when the intent asks for it
                    if (wandStore.prefs.getBoolean("enchanted", false)) {
                        SharedPreferences securePrefs = wandStore.getSecurePrefs();
                        // str keeps this starting value when the secure prefs are null or
                        // getString gives null. The length check below then fails, so a missing
                        // PIN and missing secure prefs both lead to Enchanting.
                        String str = "";
                        if (securePrefs != null) {
                            String string = securePrefs.getString("parent_pin", str);
                            if (string != null) {
                                str = string;
                            }
                        }
                        if (str.length() > 0) {
                            // A missing parent_lock extra counts as false, which gives Home.
                            startScreen = this.activity.getIntent().getBooleanExtra("parent_lock", false) ? StartScreen.ParentLock : StartScreen.Home;
                        } else {
                            startScreen = StartScreen.Enchanting;
                        }
                    } else {
                        startScreen = StartScreen.Enchanting;
                    }
                    Object[] objArr = new Object[0];
                    composer.W(1181559146);
                    // The Supplier is rebuilt when f reports startScreen changed or L returns the
                    // marker; otherwise the earlier one is passed on to Z.g_2.c.
                    boolean changedInstance = composer.f(startScreen);
                    Object rememberedValue = composer.L();
                    O.g_2 emptyKey = O.l_2.a;
                    if (changedInstance || rememberedValue == emptyKey) {
                        rememberedValue = new Supplier(15, startScreen);
                        composer.f0(rememberedValue);
                    }
                    q2.a_2 initialScreen = (q2.a_2) rememberedValue;
                    composer.q(false);
                    // The switch below reads mutableState's value, not startScreen; startScreen is
                    // used only through the Supplier given to Z.g_2.c.
                    O.Z_2 mutableState = (O.Z_2) Z.g_2.c(objArr, initialScreen, composer, 0);
                    // Ordinals follow StartScreen's declaration: 0 is Enchanting, 1 is Home, 2 is
                    // ParentLock and 3 is Practice.
                    switch (((StartScreen) mutableState.getValue()).ordinal()) {
                        case 0:
                            // Each case calls W once up front and once per callback, with a
                            // matching q(false) for each, so the counts balance before the case
                            // returns.
                            composer.W(1181562340);
                            composer.W(1181563145);
                            boolean changedInstance2 = composer.f(mutableState);
                            Object rememberedValue2 = composer.L();
                            if (changedInstance2 || rememberedValue2 == emptyKey) {
                                // Each ActionCallback takes the shared state and a distinct code:
                                // 7 for setup, 8 and 9 for the main screen, 12 to 14 for the lock
                                // panel, and 10 and 11 for practice.
                                rememberedValue2 = new ActionCallback(mutableState, 7);
                                composer.f0(rememberedValue2);
                            }
                            q2.a_2 callback9 = (q2.a_2) rememberedValue2;
                            composer.q(false);
                            SetupStepsKt.SetupFlow(callback9, composer, 0);
                            composer.q(false);
                            return kotlin.Unit.INSTANCE;
                        case 1:
                            composer.W(1181565244);
                            composer.W(1181566735);
                            boolean changedInstance3 = composer.f(mutableState);
                            Object rememberedValue3 = composer.L();
                            if (changedInstance3 || rememberedValue3 == emptyKey) {
                                rememberedValue3 = new ActionCallback(mutableState, 8);
                                composer.f0(rememberedValue3);
                            }
                            q2.a_2 callback10 = (q2.a_2) rememberedValue3;
                            composer.q(false);
                            composer.W(1181568941);
                            boolean changedInstance4 = composer.f(mutableState);
                            Object rememberedValue4 = composer.L();
                            if (changedInstance4 || rememberedValue4 == emptyKey) {
                                rememberedValue4 = new ActionCallback(mutableState, 9);
                                composer.f0(rememberedValue4);
                            }
                            q2.a_2 callback11 = (q2.a_2) rememberedValue4;
                            composer.q(false);
                            WandScreensKt.MainScreen(callback10, callback11, composer, 0);
                            composer.q(false);
                            return kotlin.Unit.INSTANCE;
                        case 2:
                            composer.W(-2025770705);
                            composer.W(1181579497);
                            boolean changedInstance5 = composer.f(mutableState);
                            Object rememberedValue5 = composer.L();
                            if (changedInstance5 || rememberedValue5 == emptyKey) {
                                rememberedValue5 = new ActionCallback(mutableState, 12);
                                composer.f0(rememberedValue5);
                            }
                            q2.a_2 callback12 = (q2.a_2) rememberedValue5;
                            composer.q(false);
                            // Only the ParentLock and Practice cases install OnBackPressedHandler,
                            // each with a callback separate from the ones its screen gets;
                            // Enchanting and Home install none.
                            WandUtils.OnBackPressedHandler(false, callback12, composer, 0);
                            composer.W(1181582857);
                            boolean changedInstance6 = composer.f(mutableState);
                            Object rememberedValue6 = composer.L();
                            if (changedInstance6 || rememberedValue6 == emptyKey) {
                                rememberedValue6 = new ActionCallback(mutableState, 13);
                                composer.f0(rememberedValue6);
                            }
                            q2.a_2 callback13 = (q2.a_2) rememberedValue6;
                            composer.q(false);
                            composer.W(1181585039);
                            boolean changedInstance7 = composer.f(mutableState);
                            Object rememberedValue7 = composer.L();
                            if (changedInstance7 || rememberedValue7 == emptyKey) {
                                rememberedValue7 = new ActionCallback(mutableState, 14);
                                composer.f0(rememberedValue7);
                            }
                            q2.a_2 callback14 = (q2.a_2) rememberedValue7;
                            composer.q(false);
                            ParentLockKt.LockedPanel(callback13, callback14, composer, 0);
                            composer.q(false);
                            return kotlin.Unit.INSTANCE;
                        case 3:
                            composer.W(-2025974158);
                            composer.W(1181573065);
                            boolean changedInstance8 = composer.f(mutableState);
                            Object rememberedValue8 = composer.L();
                            if (changedInstance8 || rememberedValue8 == emptyKey) {
                                rememberedValue8 = new ActionCallback(mutableState, 10);
                                composer.f0(rememberedValue8);
                            }
                            q2.a_2 callback15 = (q2.a_2) rememberedValue8;
                            composer.q(false);
                            WandUtils.OnBackPressedHandler(false, callback15, composer, 0);
                            composer.W(1181575433);
                            boolean changedInstance9 = composer.f(mutableState);
                            Object rememberedValue9 = composer.L();
                            if (changedInstance9 || rememberedValue9 == emptyKey) {
                                rememberedValue9 = new ActionCallback(mutableState, 11);
                                composer.f0(rememberedValue9);
                            }
                            q2.a_2 callback16 = (q2.a_2) rememberedValue9;
                            composer.q(false);
                            PracticeScreenKt.PracticeScreen(callback16, composer, 0);
                            composer.q(false);
                            return kotlin.Unit.INSTANCE;
                        default:
                            // Reached only for an ordinal outside 0 to 3, which the four constants
                            // never produce; the group is closed before the throw.
                            composer.W(1181561329);
                            composer.q(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    composer.R();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                O.r_2 composer2 = (O.r_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.A()) {
                    // A new kind 0 instance is made on every call and passed to W.l_2.c with a
                    // fixed key, and the result becomes AppFrame's content.
                    Components.AppFrame(W.l_2.c(-805442869, new StartScreenContent(this.wand, this.activity, 0), composer2), composer2, 6);
                } else {
                    composer2.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
