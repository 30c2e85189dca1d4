/*
 * Stand-in for Realm (io.realm), not the real library: only the members that the generated proxies in
 * src/main/java/io/realm call, so that they compile. The in-memory Realm never creates proxies, so
 * none of this runs; the members come under both spellings the proxies use (obfuscated and readable).
 */
package io.realm.internal;

/**
 * The stored rows of one model class.
 */
public interface Table {
    long NO_MATCH = -1;

    void a(long columnKey, long rowIndex, long value, boolean isDefault);
    void setLong(long columnKey, long rowIndex, long value, boolean isDefault);
    void a(long columnKey, long rowIndex, String value, boolean isDefault);
    void setString(long columnKey, long rowIndex, String value, boolean isDefault);
    void a(long columnKey, long rowIndex, boolean value, boolean isDefault);
    void setBoolean(long columnKey, long rowIndex, boolean value, boolean isDefault);
    void a(long columnKey, long rowIndex, boolean isDefault);
    void setNull(long columnKey, long rowIndex, boolean isDefault);
    long a(long columnKey, long value);
    long findFirstLong(long columnKey, long value);
    Row h(long rowIndex);
    Row getUncheckedRow(long rowIndex);
    String g();
    String getName();
}
