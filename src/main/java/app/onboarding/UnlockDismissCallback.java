/*
 * Finishes the UnlockActivity once the keyguard dismissal it requested ends. On cancel or error it
 * only finishes, and on success it first starts the held intent, if there is one, so that screen
 * opens after the unlock.
 */
package app.onboarding;

import android.app.KeyguardManager;
import android.content.Intent;

import com.melmevel.wandwork.ui.UnlockActivity;

public final class UnlockDismissCallback extends KeyguardManager.KeyguardDismissCallback {
    public final Intent intent;
    public final UnlockActivity activity;

    public UnlockDismissCallback(Intent intent, UnlockActivity unlockActivity) {
        this.intent = intent;
        this.activity = unlockActivity;
    }

    @Override // android.app.KeyguardManager.KeyguardDismissCallback
    public final void onDismissCancelled() {
        this.activity.finish();
    }

    @Override // android.app.KeyguardManager.KeyguardDismissCallback
    public final void onDismissError() {
        this.activity.finish();
    }

    @Override // android.app.KeyguardManager.KeyguardDismissCallback
    public final void onDismissSucceeded() {
        UnlockActivity unlockActivity = this.activity;
        Intent intent = this.intent;
        // A null intent means unlock only, and the activity still finishes either way.
        if (intent != null) {
            // The start happens before finish, so the launch comes from an activity that is still
            // running.
            unlockActivity.startActivity(intent);
        }
        unlockActivity.finish();
    }
}
