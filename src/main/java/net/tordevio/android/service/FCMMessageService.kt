/*
 * Receives push messages, applies any "badge" data value as the badge count, then flattens the
 * message into a Bundle of strings and hands it to NotificationSender to post a local
 * notification. Badge handling runs before the notification is built, and data entries are written
 * into the Bundle after the notification fields.
 */
package net.tordevio.android.service

import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Firebase Cloud Messaging
 */
class FCMMessageService : FirebaseMessagingService() {

    /**
     * Cloud Messaging Platformからの通知を受け取った場合の動作を記述する.
     * 本アプリの場合はバッチの通知を受け取り、ローカルNotificationを発行することになる。
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        Log.d(TAG, remoteMessage?.from ?: "")

        // A badge value that is not an integer is only logged, so the notification is still built
        // afterwards.
        handleBadge(remoteMessage)

        buildLocalNotification(remoteMessage)

    }

    /**
     * 通知データからバッジ数を取得して設定する。
     */
    private fun handleBadge (remoteMessage: RemoteMessage?) {
        // A message without a "badge" entry leaves the count unchanged and returns early.
        val count = remoteMessage?.data!!["badge"] ?: return

        try {
            // For example "5" sets the count to 5, while "five" throws NumberFormatException,
            // which is caught below.
            val intCount = count.toInt()
            BadgeCounter(this).setCount(intCount)
        } catch (e: Exception) {
            Log.e(TAG, "Badge count needs to be an integer", e)
        }
    }

    private fun buildLocalNotification(remoteMessage: RemoteMessage?) {
        NotificationSender(this.application).send(
            getBundleFromRemoteMessage(remoteMessage)
        )
    }

    /**
     * [RemoteMessage]からBundleに変換する.
     * ローカルNotificationを送信する，{NotificationSender}ではArgumentsを使うので必要。
     */
    private fun getBundleFromRemoteMessage(remoteMessage: RemoteMessage?): Bundle {
        val bundle = Bundle()

        // A notification payload fills the notification fields; the data entries are copied for
        // every message, data-only ones included.
        if (remoteMessage?.notification != null) {
            val remoteNotification = remoteMessage.notification
            val builder = StringBuilder()
            Log.d(TAG, "Message Notification Body: " + builder.append(remoteNotification?.body))

            // The message id is only stored when a notification payload is present.
            bundle.putString("google.message_id", remoteMessage.messageId)
            bundle.putString("title", remoteNotification?.title)
            bundle.putString("body", remoteNotification?.body)
            bundle.putString("click_action", remoteNotification?.clickAction)
            bundle.putString("color", remoteNotification?.color)
            bundle.putString("sound", remoteNotification?.sound)
        }

        if (remoteMessage?.data != null) {
            val remoteData = remoteMessage.data
            // Because data entries come last, a data key "title" replaces the notification title
            // in the Bundle.
            for (key in remoteData.keys) {
                bundle.putString(key, remoteData[key])
            }
        }
        return bundle
    }

    companion object {
        private const val TAG = "FCMMessageService"
    }
}
