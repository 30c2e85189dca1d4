/*
 * Stand-in for krealmextensions (com.vicpin.krealmextensions), not the real library: the model
 * extensions the app calls, each one read or one write transaction on the default Realm (the
 * in-memory Realm stand-in). Reads hand back copies of the stored rows.
 */
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field

/**
 * Marks a model whose primary keys are numbered on save.
 */
@Target(AnnotationTarget.CLASS)
annotation class AutoIncrementPK

fun <T : RealmModel> T.queryAll(): List<T> = Realm.getDefaultInstance().where(javaClass).findAll()

fun <T : RealmModel> T.query(query: RealmQuery<T>.() -> Unit): List<T> = Realm.getDefaultInstance().where(javaClass).apply(query).findAll()

fun <T : RealmModel> T.queryFirst(): T? = Realm.getDefaultInstance().where(javaClass).findFirst()

fun <T : RealmModel> T.queryFirst(query: RealmQuery<T>.() -> Unit): T? = Realm.getDefaultInstance().where(javaClass).apply(query).findFirst()

/** Stores the model, replacing the stored one with the same primary key (if it has one). */
fun <T : RealmModel> T.save() = Realm.getDefaultInstance().transaction { realm ->
    if (hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(this) else realm.copyToRealm(this)
}

/** Stores every model in one transaction. */
fun <T : RealmModel> Collection<T>.saveAll() = Realm.getDefaultInstance().transaction { realm ->
    if (isNotEmpty() && first().isAutoIncrementPK()) initPk(realm)
    forEach { if (it.hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(it) else realm.copyToRealm(it) }
}

fun <T : RealmModel> T.deleteAll() = Realm.getDefaultInstance().transaction { it.delete(javaClass) }

fun <T : RealmModel> T.delete(query: RealmQuery<T>.() -> Unit) = Realm.getDefaultInstance().transaction {
    it.where(javaClass).apply(query).findAll().deleteAllFromRealm()
}

fun Realm.transaction(action: (Realm) -> Unit) = executeTransaction { action(it) }

fun <T : RealmModel> T.hasPrimaryKey(realm: Realm): Boolean = primaryKey() != null

fun <T : RealmModel> T.isAutoIncrementPK(): Boolean = javaClass.isAnnotationPresent(AutoIncrementPK::class.java)

/** Numbers the models' primary keys on from the highest stored one. */
fun <T : RealmModel> Collection<T>.initPk(realm: Realm) {
    val key = first().primaryKey()!!
    var next = realm.where(first().javaClass).findAll().maxOfOrNull { key.getInt(it) } ?: 0
    forEach { key.setInt(it, ++next) }
}

private fun RealmModel.primaryKey(): Field? =
        generateSequence<Class<*>>(javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }?.apply { isAccessible = true }
