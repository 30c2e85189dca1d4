/*
 * Stand-in for Realm (io.realm), not the real library: the app registers no configuration of its
 * own, and every Realm instance opens the one in-memory store, so a configuration holds nothing.
 */
package io.realm;

/**
 * Names a Realm to open with Realm.getInstance.
 */
public class RealmConfiguration {
}
