package com.melmevel.wandwork.ui;

import app.onboarding.UnlockDismissCallback;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import b.g_2;

/**
 * Requests dismissal of the keyguard, then opens the intent from the "then"
 * extra. If the keyguard is already gone (no PIN set, or already unlocked) it
 * skips straight to the destination.
 */
public final class UnlockActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this activity appear above the lock screen so it can ask for dismissal.
        setShowWhenLocked(true);
        Intent intent = getIntent();
        Intent then;
        // On 34 and up the extra is read through g_2.c. Below that, a "then" value that is not an
        // Intent becomes null.
        if (Build.VERSION.SDK_INT >= 34) {
            then = (Intent) g_2.c(intent);
        } else {
            Object extra = intent.getParcelableExtra("then");
            then = extra instanceof Intent ? (Intent) extra : null;
        }
        KeyguardManager km = getSystemService(KeyguardManager.class);
        if (km != null && km.isKeyguardLocked()) {
            // The callback handles the destination. The early return skips the finish below.
            km.requestDismissKeyguard(this, new UnlockDismissCallback(then, this));
            return;
        }
        // A missing destination only closes the activity.
        if (then != null) {
            startActivity(then);
        }
        finish();
    }
}
