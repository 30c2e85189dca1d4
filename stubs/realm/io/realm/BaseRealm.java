/*
 * Stand-in for Realm (io.realm), not the real library: only the members that the generated proxies in
 * src/main/java/io/realm call, so that they compile. The in-memory Realm never creates proxies, so
 * none of this runs; the members come under both spellings the proxies use (obfuscated and readable).
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

/**
 * What the proxies use of a Realm: its thread, path and validity, and the object context.
 */
public abstract class BaseRealm {

    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    long threadId;
    long c;

    String getPath() {
        throw new UnsupportedOperationException();
    }

    String f() {
        throw new UnsupportedOperationException();
    }

    void checkIfValid() {
        throw new UnsupportedOperationException();
    }

    void e() {
        throw new UnsupportedOperationException();
    }

    /** The row, column info and flags a proxy is built with. */
    interface RealmObjectContext {
        BaseRealm a();
        BaseRealm getRealm();
        Row b();
        Row getRow();
        ColumnInfo c();
        ColumnInfo getColumnInfo();
        boolean d();
        boolean getAcceptDefaultValue();
        List<String> e();
        List<String> getExcludeFields();
        void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);
        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);
        void f();
        void clear();
    }
}
