package net.tordevio.android.utils

import android.content.Context

/**
 * Values the app keeps in SharedPreferences: the device's push token.
 */
class PreferenceStore(context: Context) {

    private val preferences = context.getSharedPreferences("preferenceStore", Context.MODE_PRIVATE)

    var deviceToken: String?
        get() = preferences.getString(DEVICE_TOKEN, null)
        set(value) = preferences.edit().putString(DEVICE_TOKEN, value).apply()

    private companion object {
        const val DEVICE_TOKEN = "deviceToken"
    }
}
