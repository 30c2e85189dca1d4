/*
 * Stand-in for Realm (io.realm), not the real library: only the members that the generated proxies in
 * src/main/java/io/realm call, so that they compile. The in-memory Realm never creates proxies, so
 * none of this runs.
 */
package io.realm.internal;

/**
 * The schema of every model class.
 */
public interface OsSchemaInfo {
    OsObjectSchemaInfo a(String className);
    OsObjectSchemaInfo getObjectSchemaInfo(String className);
}
