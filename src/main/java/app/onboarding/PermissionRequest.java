/*
 * Zero-argument action that passes one fixed request to the launcher's V method, chosen by the
 * branch given at construction. Branches 0, 1 and 2 pass a runtime permission name, and branch 3
 * sets the shared WandScreensKt.sensorsReady flag and then passes a pick intent over phone-number
 * contacts. Any value other than 0 to 3 falls back to the same phone-call request as branch 0.
 */
package app.onboarding;

import android.content.Intent;
import android.provider.ContactsContract;

import app.spark.drawing.WandScreensKt;

public final class PermissionRequest implements q2.Function0 {
    public final c.i_2 launcher;
    public final int branch;

    public PermissionRequest(c.i_2 launcher, int i) {
        this.branch = i;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                this.launcher.V("android.permission.CALL_PHONE");
                return kotlin.Unit.INSTANCE;
            case 1:
                this.launcher.V("android.permission.RECORD_AUDIO");
                return kotlin.Unit.INSTANCE;
            case 2:
                this.launcher.V("android.permission.POST_NOTIFICATIONS");
                return kotlin.Unit.INSTANCE;
            case 3:
                // The flag is set before the launch, so it is already true whatever the pick later
                // returns.
                WandScreensKt.sensorsReady = true;
                this.launcher.V(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
                return kotlin.Unit.INSTANCE;
            default:
                this.launcher.V("android.permission.CALL_PHONE");
                return kotlin.Unit.INSTANCE;
        }
    }
}
