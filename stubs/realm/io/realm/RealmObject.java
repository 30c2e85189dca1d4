/*
 * Stand-in for Realm (io.realm), not the real library: the base class of the app's models. The
 * in-memory Realm stores copies of plain objects, so a model needs nothing from it. isValid is
 * called only by the generated proxies in src/main/java/io/realm, which this Realm never creates.
 */
package io.realm;

/**
 * Base class of the models kept in Realm.
 */
public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> boolean isValid(E object) {
        throw new UnsupportedOperationException("Realm stand-in: proxies are never created");
    }
}
