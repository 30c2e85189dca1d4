/*
 * Stand-in for krealmextensions (com.vicpin.krealmextensions), not the real library: the
 * configuration registered for a model class, and the Realm a configuration opens (the in-memory
 * Realm stand-in).
 */
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Per-model Realm configurations. The app registers none, so there is none to fetch and every
 * model uses the default Realm.
 */
class RealmConfigStore {
    companion object {
        fun fetchConfiguration(modelClass: Class<*>): RealmConfiguration? = null
    }
}

fun RealmConfiguration.realm(): Realm = Realm.getInstance(this)
