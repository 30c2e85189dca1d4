/*
 * Stand-in for Realm (io.realm), not the real library: only the members that the generated proxies in
 * src/main/java/io/realm call, so that they compile. The in-memory Realm never creates proxies, so
 * none of this runs.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * The column info of each model class.
 */
interface RealmSchema {
    ColumnInfo c(Class<? extends RealmModel> clazz);
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz);
}
