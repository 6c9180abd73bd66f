package com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's small settings store. Values live in one private preferences file, so they survive a
 * restart of the app.
 */
class AppCustomSharedPref(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** A key never written reads as false. */
    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        const val PREFS_NAME = "AppCustomSharedPref"
    }
}
