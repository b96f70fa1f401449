/*
 * Zero-argument action that opens one system settings screen or web page through the stored
 * context, chosen by the branch fixed at construction. Branches 0 to 2 and 4 to 6 open the same
 * three screens (notification policy access, notification listener, accessibility), and the later
 * three also set WandScreensKt.sensorsReady first. Branch 3 opens the overlay permission page for
 * this package. Branch 7 and every other value open a fixed web address inside a catch that hands
 * any failure to t2.a_2.v.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.spark.drawing.WandScreensKt;

public final class SettingsLauncher implements q2.Function0 {
    public final int branch;
    public final Context context;

    public SettingsLauncher(Context context, int branch) {
        this.branch = branch;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // None of the settings launches is guarded, so if no activity handles the action,
                // startActivity throws ActivityNotFoundException to the caller.
                this.context.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return kotlin.Unit.INSTANCE;
            case 2:
                this.context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                return kotlin.Unit.INSTANCE;
            case 3:
                Context context4 = this.context;
                // The "package:" scheme followed by the package name points the overlay screen at
                // this app; a package a.b.c gives the URI package:a.b.c.
                Uri fromParts = Uri.parse("package:".concat(context4.getPackageName()));
                context4.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", fromParts));
                return kotlin.Unit.INSTANCE;
            case 4:
                WandScreensKt.sensorsReady = true;
                this.context.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                return kotlin.Unit.INSTANCE;
            case 5:
                WandScreensKt.sensorsReady = true;
                this.context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return kotlin.Unit.INSTANCE;
            case 6:
                WandScreensKt.sensorsReady = true;
                this.context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                return kotlin.Unit.INSTANCE;
            case 7:
                Context context8 = this.context;
                WandScreensKt.sensorsReady = true;
                // Catching Throwable stops a missing browser from propagating out of invoke, and
                // the error is passed to t2.a_2.v instead.
                try {
                    Uri uriForFile = Uri.parse("https://developer.example/wandwork/privacy");
                    context8.startActivity(new Intent("android.intent.action.VIEW", uriForFile));
                } catch (Throwable th) {
                    t2.a_2.v(th);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Context context9 = this.context;
                WandScreensKt.sensorsReady = true;
                try {
                    Uri uriForFile2 = Uri.parse("https://openrouter.ai/settings/keys");
                    context9.startActivity(new Intent("android.intent.action.VIEW", uriForFile2));
                } catch (Throwable th2) {
                    t2.a_2.v(th2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * This constructor does not keep the card scope and always selects branch 7, the first
     * web-page case.
     */
    public SettingsLauncher(androidx.compose.foundation.layout.ColumnScope cardScope, Context context) {
        this.branch = 7;
        this.context = context;
    }
}
