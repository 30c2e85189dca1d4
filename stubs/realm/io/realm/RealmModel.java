/*
 * Stand-in for Realm (io.realm), not the real library: the marker interface of the classes the
 * in-memory Realm stores.
 */
package io.realm;

/**
 * Marks a class whose objects Realm can store.
 */
public interface RealmModel {
}
