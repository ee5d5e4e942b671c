package com.wellevex.mymattel

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

/**
 * The context a push notification is posted from: the channel it goes to, the intent its tap
 * opens and the system notification manager.
 */
class NotificationContext(base: Context, val channelId: String) : ContextWrapper(base) {
    var intent: Intent? = null

    val notificationManager: NotificationManager
        get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        /** The channel MyFirebaseMessagingService creates for the app's notifications. */
        const val DEFAULT_CHANNEL_ID = "Wellevex"
    }
}
