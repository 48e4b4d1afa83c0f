/*
 * Receives Firebase Cloud Messaging callbacks, logs them through Timber, and turns incoming
 * messages that carry a notification payload into a local system notification. onMessageReceived
 * logs the sender and both payloads, then passes the notification and the data map to
 * showNotification. showNotification builds a notification that opens MainActivity when tapped.
 * Messages with only a data payload are logged and never shown. New tokens and deleted-message
 * events are only logged.
 */
package org.galrato.alphabrowser.ui.main.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.support.v4.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.galrato.alphabrowser.R
import org.galrato.alphabrowser.ui.main.MainActivity

import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService(){

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        Timber.w("Token:$token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        Timber.w("From: ${remoteMessage!!.from!!}")

        // Check if message contains a data payload.
        if (remoteMessage.data.size > 0) {
            Timber.d("Message data payload: " + remoteMessage.data)

        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Timber.w("Message Notification Body: ${remoteMessage.notification?.body}")
        }


        // Runs only when a notification payload is present; the data map is passed along so its
        // keys can replace the shown title and text.
        remoteMessage.notification?.let {

            showNotification(it, remoteMessage.data)

        }


    }

     /**
      * Title and text come from the data payload keys "title" and "text"; a missing key falls back
      * to the notification's own title or body.
      */
     private fun showNotification(notification: RemoteMessage.Notification, data: Map<String, String>) {
         Timber.w(data.toString())

         val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

         val intent = Intent(this, MainActivity::class.java).apply {
             // CLEAR_TOP removes any activities above an existing MainActivity in the task, so a
             // tap brings it to the front instead of stacking a new copy.
             addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
         }
         // FLAG_ONE_SHOT lets this pending intent be sent only once.
         val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
         val builder = NotificationCompat.Builder(this)
             .setContentTitle(data["title"] ?: notification.title)
             .setContentText(data["text"] ?: notification.body)
             .setAutoCancel(true)
             .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
             .setVibrate(longArrayOf(500,500,1000,2000,3000,500,500,500))
             .setContentIntent(pendingIntent)
             .setContentInfo("ANY")
             .setLargeIcon(bitmap)
             .setColor(Color.RED)
             .setSmallIcon(R.mipmap.ic_launcher)

         builder.setDefaults(Notification.DEFAULT_VIBRATE)
         builder.setLights(Color.YELLOW, 1000, 300)
         val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
         // The fixed id 0 means each new notification replaces the one still on screen instead of
         // adding another.
         notificationManager.notify(0, builder.build())

    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Timber.w("onDeletedMessages:")
    }


}
