package net.tordevio.android.service

import android.content.Context

/**
 * The unread count for the launcher icon, kept in SharedPreferences; local notifications carry it as their number.
 */
class BadgeCounter(context: Context) {

    private val preferences = context.getSharedPreferences("badgePref", Context.MODE_PRIVATE)

    fun setCount(count: Int) {
        preferences.edit().putInt("badge", count).apply()
    }

    fun getCount(): Int = preferences.getInt("badge", 0)
}
