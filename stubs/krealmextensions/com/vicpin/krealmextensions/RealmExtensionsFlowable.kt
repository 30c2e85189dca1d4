/*
 * Stand-in for krealmextensions (com.vicpin.krealmextensions), not the real library: a model's
 * stored rows as an RxJava 2 Flowable, from the in-memory Realm stand-in.
 */
package com.vicpin.krealmextensions

import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmModel

/**
 * Emits the stored rows (copies) at once and again after every transaction that changed them,
 * on the thread that subscribed and then on the writing thread. [managed] is taken as the callers
 * pass it: rows are copies either way.
 */
fun <T : RealmModel> T.queryAllAsFlowable(managed: Boolean = false): Flowable<List<T>> =
        Realm.getDefaultInstance().where(javaClass).findAll().asFlowable().map { it }
