/*
 * Stand-in for Realm (io.realm), not the real library: only the members that the generated proxies in
 * src/main/java/io/realm call, so that they compile. The in-memory Realm never creates proxies, so
 * none of this runs.
 */
package io.realm.exceptions;

/**
 * A failed Realm operation.
 */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
