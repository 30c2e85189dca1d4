/*
 * Stand-in for Realm (io.realm), not the real library: an in-memory store shared by every Realm
 * instance of the process. Each model class has one table, its rows keyed by the @PrimaryKey field
 * (a fresh key per row when the class has none), in the order they were first stored. Stored rows
 * are copies of the objects given, and reads hand back copies, made by reflection over the model's
 * fields (Kotlin properties are private fields). Writes run inside executeTransaction, one writer
 * at a time; reads wait for a running transaction. At the end of a transaction the flowables of
 * the changed tables (RealmResults.asFlowable) emit again, on the writing thread.
 * createObjectInternal, getTable and getSchema (and their one-letter twins a, b, i) are there only
 * so that the generated proxies in src/main/java/io/realm compile: this Realm never creates
 * proxies, so they throw.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A handle on the in-memory store.
 */
public class Realm extends BaseRealm {

    /** Held by a transaction, and briefly by every read. */
    static final ReentrantLock LOCK = new ReentrantLock();
    private static final Map<Class<?>, LinkedHashMap<Object, RealmModel>> TABLES = new HashMap<>();
    private static final Set<Class<?>> CHANGED = new HashSet<>();
    /** Emits a table's rows again; RealmResults.asFlowable adds and removes them. */
    static final List<Map.Entry<Class<?>, Runnable>> LISTENERS = new CopyOnWriteArrayList<>();

    /** Work done in a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /** Starts with an empty store, as a new process does with an in-memory Realm. */
    public static void init(Context context) {
        LOCK.lock();
        try {
            TABLES.clear();
            LISTENERS.clear();
        } finally {
            LOCK.unlock();
        }
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm();
    }

    /** Runs the work as the only writer, then lets the flowables of the changed tables emit. */
    public void executeTransaction(Transaction transaction) {
        LOCK.lock();
        try {
            transaction.execute(this);
        } finally {
            try {
                for (Map.Entry<Class<?>, Runnable> listener : LISTENERS) {
                    if (CHANGED.contains(listener.getKey())) {
                        listener.getValue().run();
                    }
                }
            } finally {
                CHANGED.clear();
                LOCK.unlock();
            }
        }
    }

    /** Stores a copy as a new row; a primary key already stored is an error. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return store(object, false);
    }

    /** Stores a copy, replacing the row with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Deletes every row of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        table(clazz).clear();
        CHANGED.add(clazz);
    }

    private <E extends RealmModel> E store(E object, boolean update) {
        checkInTransaction();
        Field primaryKey = primaryKey(object.getClass());
        Object key = primaryKey == null ? new Object() : read(primaryKey, object);
        Map<Object, RealmModel> rows = table(object.getClass());
        if (!update && rows.containsKey(key)) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        rows.put(key, copy(object));
        CHANGED.add(object.getClass());
        return copy(object);
    }

    /** Copies of the rows the query matches. */
    static <E extends RealmModel> List<E> find(RealmQuery<E> query) {
        LOCK.lock();
        try {
            List<E> found = new ArrayList<>();
            for (RealmModel row : table(query.clazz).values()) {
                if (query.matches(row)) {
                    found.add(copy(query.clazz.cast(row)));
                }
            }
            return found;
        } finally {
            LOCK.unlock();
        }
    }

    /** Deletes the rows the query matches. */
    static void delete(RealmQuery<?> query) {
        checkInTransaction();
        Iterator<RealmModel> rows = table(query.clazz).values().iterator();
        while (rows.hasNext()) {
            if (query.matches(rows.next())) {
                rows.remove();
                CHANGED.add(query.clazz);
            }
        }
    }

    private static void checkInTransaction() {
        if (!LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify Realm data outside of a write transaction");
        }
    }

    private static LinkedHashMap<Object, RealmModel> table(Class<?> clazz) {
        return TABLES.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The field of the model named so (as the query names it). */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("No field '" + name + "' in " + clazz.getSimpleName());
    }

    /** The instance fields of the model and its superclasses below RealmObject. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new object of the same class (through its no-argument constructor) with the same field values. */
    private static <E> E copy(E source) {
        try {
            @SuppressWarnings("unchecked")
            E copy = (E) source.getClass().getDeclaredConstructor().newInstance();
            for (Field field : fields(source.getClass())) {
                field.set(copy, field.get(source));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
        }
    }

    <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Realm stand-in: proxies are never created");
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Realm stand-in: proxies are never created");
    }

    Table b(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Realm stand-in: proxies are never created");
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Realm stand-in: proxies are never created");
    }

    RealmSchema i() {
        throw new UnsupportedOperationException("Realm stand-in: proxies are never created");
    }

    RealmSchema getSchema() {
        throw new UnsupportedOperationException("Realm stand-in: proxies are never created");
    }
}
