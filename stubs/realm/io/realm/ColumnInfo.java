/*
 * Stand-in for Realm (io.realm), not the real library: only the members that the generated proxies in
 * src/main/java/io/realm call, so that they compile. The in-memory Realm never creates proxies, so
 * none of this runs. Three proxies take their column info from here, two from io.realm.internal.ColumnInfo.
 */
package io.realm;

/**
 * The column keys of one model class.
 */
public abstract class ColumnInfo extends io.realm.internal.ColumnInfo {

    protected ColumnInfo(int columnCount) {
        super(columnCount);
    }

    protected void a(ColumnInfo src, ColumnInfo dst) {
        throw new UnsupportedOperationException();
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
        throw new UnsupportedOperationException();
    }
}
