/*
 * Turns a push message's bundle into a posted local notification. It copies two entries into an
 * Intent for DummyActivity, wraps that in a PendingIntent, creates the channel on Android O and
 * later, then posts the notification with the badge count from BadgeCounter.
 */
package net.tordevio.android.service

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import net.tordevio.android.demo.R
import net.tordevio.android.view.activity.DummyActivity

/**
 * Shows a push message as a local notification; a tap opens [DummyActivity] with the message's
 * is_promotion and notification entries.
 */
class NotificationSender(private val application: Application) {

    fun send(bundle: Bundle) {
        val intent = Intent(application, DummyActivity::class.java)
        // Only keys that are present are copied, so a missing key adds no extra; both are read as
        // strings.
        for (key in listOf("is_promotion", "notification")) {
            if (bundle.containsKey(key)) {
                intent.putExtra(key, bundle.getString(key))
            }
        }
        // The current time in milliseconds truncated to Int serves as both the request code and
        // the notification id, so sends at different moments get separate PendingIntents and do
        // not replace each other's notifications.
        val id = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(application, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    application.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The number shown is whatever BadgeCounter holds at this moment; send does not change it.
        val notification = NotificationCompat.Builder(application, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(bundle.getString("title"))
                .setContentText(bundle.getString("body"))
                .setNumber(BadgeCounter(application).getCount())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
        NotificationManagerCompat.from(application).notify(id, notification)
    }

    companion object {
        private const val CHANNEL_ID = "push"
    }
}
