/*
 * Stand-in for Realm (io.realm), not the real library: only the members that the generated proxies in
 * src/main/java/io/realm call, so that they compile. The in-memory Realm never creates proxies, so
 * none of this runs; the members come under both spellings the proxies use (obfuscated and readable).
 */
package io.realm.internal;

/**
 * A stored row: its table, index and column values.
 */
public interface Row {
    Table b();
    Table getTable();
    long c();
    long getIndex();
    long g(long columnKey);
    long getLong(long columnKey);
    boolean h(long columnKey);
    boolean getBoolean(long columnKey);
    String l(long columnKey);
    String getString(long columnKey);
    boolean isNull(long columnKey);
    void a(long columnKey, long value);
    void setLong(long columnKey, long value);
    void a(long columnKey, boolean value);
    void setBoolean(long columnKey, boolean value);
    void a(long columnKey, String value);
    void setString(long columnKey, String value);
    void c(long columnKey);
    void setNull(long columnKey);
}
