/*
 * Runs one onboarding action per mode each time a() is called, and most actions end in
 * SetupStepsKt.skipCompletedSteps with the stored state, settings and context. Modes 0 to 4 first
 * check one grant (NotificationKeeper, Petrifier, battery optimization exemption, overlay drawing,
 * notification policy access) and do nothing when it is missing. Mode 11 requests a tile through a
 * StepResultCallback, and mode 13 opens the battery optimization settings. Any mode outside 0 to
 * 22 shows a birthday DatePickerDialog backed by BirthdayDateListener, and the remaining modes
 * advance with no check.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

import com.melmevel.wandwork.system.NotificationKeeper;
import com.melmevel.wandwork.system.Petrifier;
import com.melmevel.wandwork.tile.TileRequestKt;

import java.util.Calendar;

import wand.store.WandStore;

public final class PermissionCheck implements q2.a_2 {

    /**
     * Fixed per instance; apart from the listed cases, any value outside 0 to 22 reaches the date
     * picker branch.
     */
    public final int mode;
    public final Context context;
    public final O.Z_2 state;
    public final WandStore settings;

    /**
     * Sets mode 23, which has no case of its own, so this constructor always builds the birthday
     * picker action.
     */
    public PermissionCheck(O.Z_2 mutableState, WandStore settings, Context context) {
        this.mode = 23;
        this.context = context;
        this.state = mutableState;
        this.settings = settings;
    }

    /**
     * Differs from the next constructor only in parameter order; both take the mode explicitly.
     */
    public PermissionCheck(WandStore settings, Context context, O.Z_2 mutableState, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.context = context;
        this.state = mutableState;
    }

    public PermissionCheck(Context context, WandStore settings, O.Z_2 mutableState, int mode) {
        this.mode = mode;
        this.context = context;
        this.settings = settings;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                // When granted returns false, nothing is called and the state stays as it was, so
                // a later call of a() can check again.
                if (NotificationKeeper.Companion.granted(this.context)) {
                    SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                if (Petrifier.Companion.granted(this.context)) {
                    SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // getSystemService can return null; in that case, as when the exemption is
                // missing, the step is not advanced.
                PowerManager powerManager = this.context.getSystemService(PowerManager.class);
                if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(this.context.getPackageName())) {
                    SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                if (Settings.canDrawOverlays(this.context)) {
                    SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // A null NotificationManager is treated the same way as access not granted.
                NotificationManager notificationManager = this.context.getSystemService(NotificationManager.class);
                if (notificationManager != null && notificationManager.isNotificationPolicyAccessGranted()) {
                    SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // Modes 5 to 10, 12 and 14 to 22 advance with this same call and no check.
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                WandStore settings = this.settings;
                Context context = this.context;
                O.Z_2 mutableState = this.state;
                // StepResultCallback gets the same settings, context and state with mode 3.
                // skipCompletedSteps is not called here directly.
                TileRequestKt.requestTile(context, new StepResultCallback(settings, context, mutableState, 3));
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                // Any Throwable from startActivity, for example ActivityNotFoundException when
                // nothing handles the action, is caught and wrapped by t2.a_2.v instead of
                // escaping a().
                Context context = this.context;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                Object result;
                try {
                    context.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                    result = unit;
                } catch (Throwable throwable) {
                    result = t2.a_2.v(throwable);
                }
                // the step is skipped when the settings screen cannot be opened
                if (d2.i_2.a(result) != null) {
                    WandStore settings = this.settings;
                    SetupStepsKt.skipCompletedSteps(this.state, settings, context);
                }
                // Unit is returned on both paths, so the caller of a() cannot tell whether the
                // settings screen opened.
                return unit;
            }
            case 14: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                SetupStepsKt.skipCompletedSteps(this.state, this.settings, this.context);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // opens a date picker preset to the stored birthday, or today
                Calendar calendar = Calendar.getInstance();
                // The state holds the birthday as a d2.f_2 of month and day, as
                // BirthdayDateListener writes it; when it is null, today's values are used, with
                // Calendar.MONTH raised by 1 so that both sources number months from 1.
                d2.f_2 value = (d2.f_2) this.state.getValue();
                if (value == null) {
                    value = new d2.f_2(Integer.valueOf(calendar.get(Calendar.MONTH) + 1), Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                }
                int month = ((Number) value.d).intValue();
                int day = ((Number) value.e).intValue();
                WandStore wandStore = this.settings;
                BirthdayDateListener birthdayDateListener = new BirthdayDateListener(wandStore, this.state);
                // The year is always the current one, since the stored pair has none.
                int year = calendar.get(Calendar.YEAR);
                Context context = this.context;
                // month - 1 returns to the picker's zero-based months, so a stored 12 opens on
                // picker month 11; the listener shares this.state, so the chosen date replaces the
                // value read above.
                new DatePickerDialog(context, birthdayDateListener, year, month - 1, day).show();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
