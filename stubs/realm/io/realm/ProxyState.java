/*
 * Stand-in for Realm (io.realm), not the real library: only the members that the generated proxies in
 * src/main/java/io/realm call, so that they compile. The in-memory Realm never creates proxies, so
 * none of this runs; the members come under both spellings the proxies use (obfuscated and readable).
 */
package io.realm;

import io.realm.internal.Row;

import java.util.List;

/**
 * The realm, row and construction state of a proxy.
 */
public final class ProxyState<E extends RealmModel> {

    public ProxyState(E model) {
        throw new UnsupportedOperationException();
    }

    public BaseRealm a() { throw new UnsupportedOperationException(); }
    public BaseRealm getRealm$() { throw new UnsupportedOperationException(); }
    public Row b() { throw new UnsupportedOperationException(); }
    public Row getRow$() { throw new UnsupportedOperationException(); }
    public boolean c() { throw new UnsupportedOperationException(); }
    public boolean getAcceptDefaultValue$() { throw new UnsupportedOperationException(); }
    public boolean e() { throw new UnsupportedOperationException(); }
    public boolean isUnderConstruction() { throw new UnsupportedOperationException(); }
    public void f() { throw new UnsupportedOperationException(); }
    public void setConstructionFinished() { throw new UnsupportedOperationException(); }
    public void a(BaseRealm realm) { throw new UnsupportedOperationException(); }
    public void setRealm$(BaseRealm realm) { throw new UnsupportedOperationException(); }
    public void a(Row row) { throw new UnsupportedOperationException(); }
    public void setRow$(Row row) { throw new UnsupportedOperationException(); }
    public void a(boolean acceptDefaultValue) { throw new UnsupportedOperationException(); }
    public void setAcceptDefaultValue$(boolean acceptDefaultValue) { throw new UnsupportedOperationException(); }
    public void a(List<String> excludeFields) { throw new UnsupportedOperationException(); }
    public void setExcludeFields$(List<String> excludeFields) { throw new UnsupportedOperationException(); }
}
