package com.melmevel.wandwork.system

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.service.notification.NotificationListenerService

/** Tabula Rasa's hands: with notification access it can clear every notification. It never reads them. */
class NotificationKeeper : NotificationListenerService() {
    override fun onListenerConnected() {
        connected = this
    }

    override fun onListenerDisconnected() {
        connected = null
    }

    companion object {
        /** The keeper the system has bound, if any. */
        var connected: NotificationKeeper? = null
            private set

        fun granted(context: Context): Boolean =
            context.getSystemService(NotificationManager::class.java)
                ?.isNotificationListenerAccessGranted(ComponentName(context, NotificationKeeper::class.java)) == true
    }
}
