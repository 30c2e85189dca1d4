/*
 * Stand-in for Realm (io.realm), not the real library: only the members that the generated proxies in
 * src/main/java/io/realm call, so that they compile. The in-memory Realm never creates proxies, so
 * none of this runs. Four proxies implement the obfuscated pair a()/d(), one the readable pair, so each pair
 * defaults to the other.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * A model object bound to a stored row.
 */
public interface RealmObjectProxy {

    default void a() {
        realm$injectObjectContext();
    }

    default void realm$injectObjectContext() {
        a();
    }

    default ProxyState<?> d() {
        return realmGet$proxyState();
    }

    default ProxyState<?> realmGet$proxyState() {
        return d();
    }

    /** A detached copy made at some depth of a copy tree. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public E object;
        public int a;
        public E b;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
            this.a = minDepth;
            this.b = object;
        }
    }
}
