/*
 * Stand-in for Realm (io.realm), not the real library: the in-memory Realm keys a table by the
 * field carrying this annotation, so copyToRealmOrUpdate replaces the row with the same key.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The primary key of a model: one row per value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
