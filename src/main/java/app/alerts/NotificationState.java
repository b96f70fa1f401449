/*
 * Holds the WandService, the NotificationManager obtained from it, and a mutable slot for an
 * InterruptionFilterReceiver. getSystemService can return null, and InterruptionFilterReceiver
 * then reports no active filter.
 */
package app.alerts;

import android.app.NotificationManager;

import com.melmevel.wandwork.wand.WandService;

public final class NotificationState {
    public final NotificationManager notificationManager;
    public InterruptionFilterReceiver receiver;
    public final WandService service;

    public NotificationState(WandService wandService) {
        this.service = wandService;
        this.notificationManager = wandService.getSystemService(NotificationManager.class);
    }
}
