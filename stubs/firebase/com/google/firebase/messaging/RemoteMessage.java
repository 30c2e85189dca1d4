// Stand-in for Firebase Cloud Messaging (not the real library): a push message read from a Bundle.
// Keys: "from", "google.message_id", the notification's "gcm.notification.<title|body|click_action|color|sound>";
// every other key is a data entry.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message: sender, message id, data entries and an optional notification.
 */
public class RemoteMessage {

    private static final String NOTIFICATION = "gcm.notification.";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        return bundle.getString("google.message_id");
    }

    /** The data entries: every key but the sender, the message id and the notification's. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.equals("from") && !key.equals("google.message_id") && !key.startsWith(NOTIFICATION)) {
                data.put(key, bundle.getString(key));
            }
        }
        return data;
    }

    /** The notification part, or null when the message carries none. */
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith(NOTIFICATION)) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    /**
     * The notification part of a message.
     */
    public static class Notification {

        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        public String getTitle() {
            return bundle.getString(NOTIFICATION + "title");
        }

        public String getBody() {
            return bundle.getString(NOTIFICATION + "body");
        }

        public String getClickAction() {
            return bundle.getString(NOTIFICATION + "click_action");
        }

        public String getColor() {
            return bundle.getString(NOTIFICATION + "color");
        }

        public String getSound() {
            return bundle.getString(NOTIFICATION + "sound");
        }
    }
}
