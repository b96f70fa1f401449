/*
 * Draws the body of a permissions card: a title and four setting rows for phone calls, Do Not
 * Disturb, notification access and screen locking, each with a status text and a remembered
 * action. The call and Do Not Disturb statuses are fixed when the instance is built; the
 * notification and screen-lock statuses come from NotificationKeeper and Petrifier
 * granted(context) and are re-queried only when the int read from permissionStatus.f() differs
 * from the previous composition. Each remember sits in its own replaceable group with a fixed key,
 * and every startReplaceableGroup is matched by end(false).
 */
package app.onboarding;

import L.j1_2;
import L.q1_2;
import L.r1_2;

import O.Composer;
import O.g0_2;
import O.l_2;

import c.PermissionLauncher;

import kotlin.Unit;

import q2.Function0;
import q2.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import app.support.WandUtils;

import android.content.Context;

import com.melmevel.wandwork.system.NotificationKeeper;
import com.melmevel.wandwork.system.Petrifier;

public final class PermissionsContent implements Function3 {
    public final boolean callGranted;
    public final PermissionLauncher onRequestCall;
    public final boolean dndGranted;
    public final Context context;
    public final g0_2 permissionStatus;

    public PermissionsContent(boolean callGranted, PermissionLauncher permissionLauncher, boolean dndGranted, Context context, g0_2 permissionStatus) {
        this.callGranted = callGranted;
        this.onRequestCall = permissionLauncher;
        this.dndGranted = dndGranted;
        this.context = context;
        this.permissionStatus = permissionStatus;
    }

    @Override // q2.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope magicCard = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(magicCard, "$this$MagicCard");
        // Only a flags value with bit 16 set and bit 1 clear, such as 16, may skip, and then only
        // if the composer is skipping; 17 or 0 always draws the rows.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            j1_2.b("Permissions", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q1_2) composer.consume(r1_2.a)).f, composer, 6, 0, 131070);
            boolean callGranted = this.callGranted;
            String str = callGranted ? "Custodio Voco rings straight away." : "Without it, Custodio Voco only opens the dialler.";
            composer.startReplaceableGroup(-1082823400);
            PermissionLauncher permissionLauncher = this.onRequestCall;
            boolean changed = composer.changedInstance(permissionLauncher);
            Object rememberedValue = composer.rememberedValue();
            // A new PermissionRequest is built only when the launcher instance changed or the slot
            // still holds l_2.a, so recompositions reuse the same click action.
            if (changed || rememberedValue == l_2.a) {
                rememberedValue = new PermissionRequest(permissionLauncher, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.end(false);
            WandUtils.SettingRow("Phone calls", str, callGranted, (Function0) rememberedValue, composer, 6);
            boolean dndGranted = this.dndGranted;
            String str2 = dndGranted ? "Hushaby and Dissolva can switch Do Not Disturb." : "Needed for Hushaby. Find Wandwork on the next screen and allow it.";
            composer.startReplaceableGroup(-1082814180);
            Context context = this.context;
            boolean changed2 = composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == l_2.a) {
                // Keyed on the context instance, so this settings action is rebuilt only when the
                // context changes.
                rememberedValue2 = new SettingsLauncher(context, 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.end(false);
            WandUtils.SettingRow("Do Not Disturb access", str2, dndGranted, (Function0) rememberedValue2, composer, 6);
            // The status int is the only key for this remember; the granted check is not rerun
            // while that int stays the same, even if the system setting has changed meanwhile.
            int currentStatus = this.permissionStatus.f();
            composer.startReplaceableGroup(-1082808514);
            boolean changed3 = composer.changed(currentStatus);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == l_2.a) {
                rememberedValue3 = NotificationKeeper.Companion.granted(context);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The remembered slot holds an Object, so the granted result is cast back to Boolean;
            // it drives both the row text and the row's granted value.
            boolean booleanValue = ((Boolean) rememberedValue3).booleanValue();
            composer.end(false);
            String str3 = booleanValue ? "TabulaRasa can clear notifications." : "Needed for TabulaRasa. Find Wandwork on the next screen and allow it. It only clears notifications; it never reads them.";
            composer.startReplaceableGroup(-1082797193);
            boolean changed4 = composer.changedInstance(context);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == l_2.a) {
                // Each row gets its own SettingsLauncher on the same context, told apart by the
                // numbers 4, 5 and 6, and each keeps its own remembered instance.
                rememberedValue4 = new SettingsLauncher(context, 5);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.end(false);
            WandUtils.SettingRow("Notification access", str3, booleanValue, (Function0) rememberedValue4, composer, 6);
            // Read again for the screen-lock row, so both re-queries follow the same status value.
            int currentStatus2 = this.permissionStatus.f();
            composer.startReplaceableGroup(-1082791883);
            boolean changed5 = composer.changed(currentStatus2);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == l_2.a) {
                rememberedValue5 = Petrifier.Companion.granted(context);
                composer.updateRememberedValue(rememberedValue5);
            }
            boolean booleanValue2 = ((Boolean) rememberedValue5).booleanValue();
            composer.end(false);
            String str4 = booleanValue2 ? "Lapidora can lock the screen." : "Needed for Lapidora. On the next screen tap \"Wandwork: Lapidora\" and switch it on. It only locks the screen.";
            composer.startReplaceableGroup(-1082781905);
            boolean changed6 = composer.changedInstance(context);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed6 || rememberedValue6 == l_2.a) {
                rememberedValue6 = new SettingsLauncher(context, 6);
                composer.updateRememberedValue(rememberedValue6);
            }
            composer.end(false);
            WandUtils.SettingRow("Screen locking", str4, booleanValue2, (Function0) rememberedValue6, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
