/*
 * Stand-in for Realm (io.realm), not the real library: a query on one table of the in-memory
 * Realm, made of equalTo conditions on the model's fields; it reads copies of the matching rows.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Rows of one model class whose fields equal the given values.
 */
public class RealmQuery<E extends RealmModel> {

    final Class<E> clazz;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        conditions.put(fieldName, value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, Realm.find(this));
    }

    /** The first matching row, or null. */
    public E findFirst() {
        List<E> rows = Realm.find(this);
        return rows.isEmpty() ? null : rows.get(0);
    }

    boolean matches(RealmModel row) {
        for (Map.Entry<String, Object> condition : conditions.entrySet()) {
            if (!Objects.equals(Realm.read(Realm.field(clazz, condition.getKey()), row), condition.getValue())) {
                return false;
            }
        }
        return true;
    }
}
