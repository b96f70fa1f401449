/*
 * Broadcast receiver that, on every broadcast, reads the current interruption filter from the
 * NotificationManager held in NotificationState. It passes true to the listener when any filter
 * other than INTERRUPTION_FILTER_ALL is active and false otherwise. The intent's extras are never
 * read.
 */
package app.alerts;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class InterruptionFilterReceiver extends BroadcastReceiver {
    public final q2.c_2 listener;
    public final NotificationState state;

    public InterruptionFilterReceiver(q2.c_2 booleanCallback, NotificationState notificationState) {
        super();
        this.listener = booleanCallback;
        this.state = notificationState;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "c");
        Intrinsics.checkNotNullParameter(intent, "intent");
        NotificationState notificationState = this.state;
        NotificationManager notificationManager = notificationState.notificationManager;
        // When there is no NotificationManager, num is null and the listener gets false instead of
        // the receiver throwing.
        Integer num = notificationManager != null ? Integer.valueOf(notificationManager.getCurrentInterruptionFilter()) : null;
        boolean z = false;
        if (num != null) {
            // ALL means nothing is filtered; any other value, for example
            // INTERRUPTION_FILTER_PRIORITY or INTERRUPTION_FILTER_NONE, reports true.
            if (num.intValue() != NotificationManager.INTERRUPTION_FILTER_ALL) {
                z = true;
            }
        }
        q2.c_2 booleanCallback = this.listener;
        Boolean valueOf = Boolean.valueOf(z);
        booleanCallback.invoke(valueOf);
    }
}
