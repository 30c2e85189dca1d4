/*
 * Stand-in for Realm (io.realm), not the real library: only the members that the generated proxies in
 * src/main/java/io/realm call, so that they compile. The in-memory Realm never creates proxies, so
 * none of this runs.
 */
package io.realm.internal;

/**
 * The column keys of one model class.
 */
public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
    }

    protected final long a(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException();
    }

    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException();
    }

    protected void a(ColumnInfo src, ColumnInfo dst) {
        throw new UnsupportedOperationException();
    }
}
