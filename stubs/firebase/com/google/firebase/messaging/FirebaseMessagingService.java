// Stand-in for Firebase Cloud Messaging (not the real library): a Service that hands each start
// intent's extras, as a RemoteMessage, to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A push-message service: a message arrives as the extras of an intent that starts it.
 */
public class FirebaseMessagingService extends Service {

    /** Called with each message received; subclasses handle it. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onMessageReceived(new RemoteMessage(intent.getExtras()));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
