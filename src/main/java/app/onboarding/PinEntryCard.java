/*
 * Draws the body of a PIN gate card. Under a fixed prompt it shows either a lockout message, while
 * now is below lockoutUntil, or a PIN field plus a wrong-PIN line when pinWrong is true. The
 * field's change handler is a remembered PinSubmitLambda given the store, onUnlock and all four
 * states.
 */
package app.onboarding;

import L.j1_2;
import L.q1_2;
import L.r1_2;

import O.Composer;
import O.MutableState;
import O.State;
import O.l_2;

import app.math.Easing;
import app.support.WandUtils;

import wand.store.WandStore;

import q2.Function0;
import q2.Function1;
import q2.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

public final class PinEntryCard implements Function3 {
    public final WandStore store;
    public final Function0 onUnlock;
    /**
     * now and lockoutUntil hold Long values in milliseconds, as the seconds conversion below
     * treats them.
     */
    public final MutableState now;
    public final MutableState lockoutUntil;
    public final MutableState pinEntry;
    public final MutableState pinWrong;

    public PinEntryCard(WandStore wandStore, Function0 callback, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.store = wandStore;
        this.onUnlock = callback;
        this.now = mutableState;
        this.lockoutUntil = mutableState2;
        this.pinEntry = mutableState3;
        this.pinWrong = mutableState4;
    }

    @Override // q2.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope magicCard = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(magicCard, "$this$MagicCard");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            j1_2.b("Grown-ups only. Enter the PIN.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q1_2) composer.consume(r1_2.a)).j, composer, 6, 0, 131070);
            // This group is closed on both paths, inside each branch, before the field's own group
            // opens.
            composer.startReplaceableGroup(747876418);
            State now = this.now;
            long longValue = ((Number) now.getValue()).longValue();
            State lockoutUntil = this.lockoutUntil;
            // Equal values count as unlocked, so the field returns at the exact lockout end.
            if (longValue < ((Number) lockoutUntil.getValue()).longValue()) {
                // Remaining lockout, rounded up to whole seconds
                long seconds = (((Number) lockoutUntil.getValue()).longValue() - ((Number) now.getValue()).longValue() + 999) / 1000;
                String remaining;
                // Example: 1500 ms left gives (1500 + 999) / 1000 = 2 seconds; 130000 ms gives 130
                // seconds, which is at least 120, so (130 + 59) / 60 = 3 minutes. 119 seconds
                // still shows as seconds.
                if (seconds >= 120) {
                    remaining = new StringBuilder().append((seconds + 59) / 60).append(" minutes").toString();
                } else {
                    remaining = new StringBuilder().append(seconds).append(" seconds").toString();
                }
                j1_2.b(Easing.joinStrings("Too many wrong tries. Try again in ", remaining, "."), null, EnchantingColors.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.end(false);
            } else {
                composer.end(false);
                String str = (String) this.pinEntry.getValue();
                composer.startReplaceableGroup(747887262);
                WandStore store = this.store;
                // The non-short-circuit | makes both changed() checks run on every composition;
                // the handler is rebuilt when the store instance or onUnlock changes.
                boolean changed = composer.changedInstance(store) | composer.changed(this.onUnlock);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == l_2.a) {
                    rememberedValue = new PinSubmitLambda(store, this.onUnlock, this.pinEntry, this.pinWrong, this.lockoutUntil, this.now, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.end(false);
                WandUtils.EditableField(str, "PIN", (Function1) rememberedValue, composer, 48);
                // The wrong-PIN line can appear only while not locked out, because it sits in the
                // else branch.
                if (((Boolean) this.pinWrong.getValue()).booleanValue()) {
                    j1_2.b("That's not the PIN.", null, EnchantingColors.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
