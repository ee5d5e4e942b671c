/*
 * Turns incoming push data messages into system notifications. onMessageReceived reads title, body
 * and a JSON "data" string from the message map and passes them to showNotification, which picks
 * what a tap opens: MainActivity by default, or the app's store page when the JSON type is "1",
 * after recording the update state through AppUpdateHelper. On Android O and later it creates the
 * channel and delegates to showChannelNotification, while older versions build and post the
 * notification inline. The current time, cut to an Int, becomes the notification id, so messages
 * handled at different milliseconds get separate notifications.
 */
package com.wellevex.mymattel.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.Html
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.wellevex.mymattel.AppUpdateHelper
import com.wellevex.mymattel.NotificationContext
import com.wellevex.mymattel.R
import com.wellevex.mymattel.presentation.activity.MainActivity
import org.json.JSONException
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only messages that carry a data payload are handled; notification-only messages stop
        // here.
        if (remoteMessage.data.isNotEmpty()) {
            try {
                // A message without a "data" key is ignored even if it has a title and body.
                if (remoteMessage.data.containsKey("data"))
                {
                    // If title or body is missing, casting null to String throws and the catch
                    // below drops the message, so no notification is shown; malformed JSON is
                    // dropped the same way.
                    val data: JSONObject = JSONObject(remoteMessage.data["data"] as String)
                    val title: String = remoteMessage.data["title"] as String
                    val body: String = remoteMessage.data["body"] as String
                    showNotification(title, body, data)
                }
            } catch (e: Exception) {
            }

        }

        remoteMessage.notification
    }

    override fun onNewToken(token: String) {}

    fun showNotification(title: String, body: String, data: JSONObject)
    {
        try {
            var intent = Intent(this, MainActivity::class.java)
            // Only type "1" changes the target; any other type, or none, keeps MainActivity.
            if (data.has("type")) {
                if (data.getString("type") == "1") {
                    val appVersion: String = data.getString("version")
                    // The payload must contain "version", and "obligatoire" must be an int, or a
                    // JSONException skips both the update record and the notification. For
                    // example, obligatoire 1 gives a forced update, and 0 or 2 gives false.
                    val isForceUpdate: Boolean = (data.getInt("obligatoire") == 1)
                    AppUpdateHelper.setUpdateRequired(applicationContext, isForceUpdate, appVersion)
                    // A tap now opens the store listing for this app's own package instead of
                    // MainActivity.
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + applicationContext.packageName))
                }
            }

            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Keeps the low 32 bits of the millisecond clock, so the value can be negative. It is
            // the notification id and, below O, the PendingIntent request code.
            val currentTime = System.currentTimeMillis().toInt()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This runs for every message; registering a channel that already exists with the
                // same values does nothing.
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        "Wellevex",
                        "Carrier",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
                // On this path the body goes through Html.fromHtml, so markup becomes plain text;
                // the older path below shows the body unchanged.
                showChannelNotification("Wellevex", title, Html.fromHtml(body).toString(), intent, currentTime)
            } else {
                val pendingIntent =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(this, currentTime, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    else PendingIntent.getActivity(this, currentTime, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val builder: NotificationCompat.Builder = NotificationCompat.Builder(this)
                builder.setSmallIcon(R.mipmap.logo_app)
                builder.setContentTitle(title)
                builder.setContentText(body)
                builder.setAutoCancel(true)
                builder.setSound(defaultSoundUri)
                builder.setContentIntent(pendingIntent)
                notificationManager.notify(currentTime, builder.build())
            }
        } catch (e: JSONException) { }
    }

    fun showChannelNotification(channelId: String, title: String, content: String, intent: Intent, id: Int)
    {
        val context: NotificationContext = NotificationContext(this, channelId)
        context.intent = intent
        // channelId reaches only the NotificationContext; the builder itself is bound to
        // NotificationContext.DEFAULT_CHANNEL_ID.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context.getApplicationContext(), NotificationContext.DEFAULT_CHANNEL_ID)
        builder.setSmallIcon(R.mipmap.logo_app)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.logo_app))
        builder.setAutoCancel(true)
        // BigTextStyle lets the expanded notification show the whole content instead of a single
        // cut-off line.
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(content)
        builder.setStyle(bigTextStyle)

        val notification: Notification? = builder.build()
        if (notification != null)
        {
            // The tap target is attached after build. It is immutable on Android S and later and
            // uses request code 0 whatever the notification id.
            notification.contentIntent = PendingIntent.getActivity(context, 0, context.intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
            // Posted under the caller's id, so distinct ids keep notifications side by side
            // instead of replacing each other.
            context.notificationManager.notify(id, notification)
        }
    }

}
