/*
 * Stand-in for Realm (io.realm), not the real library: the rows a query found in the in-memory
 * Realm (copies), which can delete the rows the query matches and give a Flowable that emits the
 * query's rows at once and again after every transaction that changed the table.
 */
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The rows a query found.
 */
public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query, List<E> rows) {
        super(rows);
        this.query = query;
    }

    /** Deletes the stored rows the query matches; runs inside a transaction. */
    public void deleteAllFromRealm() {
        Realm.delete(query);
    }

    /** The query's rows now, then after each transaction that changed the table, until cancelled. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            Map.Entry<Class<?>, Runnable> listener = new AbstractMap.SimpleEntry<>(query.clazz, () -> emitter.onNext(query.findAll()));
            Realm.LOCK.lock();
            try {
                Realm.LISTENERS.add(listener);
                listener.getValue().run();
            } finally {
                Realm.LOCK.unlock();
            }
            emitter.setCancellable(() -> Realm.LISTENERS.remove(listener));
        }, BackpressureStrategy.LATEST);
    }
}
