// Stand-in for Firebase instance id (not the real library): a device token, a random UUID made once
// and kept for the life of the process.
package com.google.firebase.iid;

import java.util.UUID;

/**
 * This install's device token for push messages.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
