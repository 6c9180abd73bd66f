package com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities

import android.content.Context
import com.WA.unseenmessages.whatsdelete.unseen.messanger.R
import com.WA.unseenmessages.whatsdelete.unseen.messanger.application.MyAppClass

/**
 * Gives every screen its colour theme: first is the style passed to setTheme, second the theme's
 * name ("Purple", "Sky_Blue", "Jamun", "Pink", "Grey", "Orange", "Brown" or "Blue").
 */
interface ThemeProvider {
    fun getColoredTheme(): Pair<Int, String>

    fun switchColor(name: String)
}

/**
 * Keeps the chosen theme's name in the app's preferences, so it holds across restarts. A name it
 * does not know, or none at all, gives Purple.
 */
object ThemeModeProviderImp : ThemeProvider {
    private const val THEME_KEY = "THEME_NAME"
    private const val DEFAULT_THEME = "Purple"

    private val themes = mapOf(
        "Purple" to R.style.AppTheme,
        "Sky_Blue" to R.style.SkyBlueTheme,
        "Jamun" to R.style.JamunTheme,
        "Pink" to R.style.PinkTheme,
        "Grey" to R.style.GreyTheme,
        "Orange" to R.style.OrangeTheme,
        "Brown" to R.style.BrownTheme,
        "Blue" to R.style.BlueTheme
    )

    private val preferences
        get() = MyAppClass.appContext!!.getSharedPreferences(AppCustomSharedPref.PREFS_NAME, Context.MODE_PRIVATE)

    override fun getColoredTheme(): Pair<Int, String> {
        val name = preferences.getString(THEME_KEY, null)?.takeIf { it in themes } ?: DEFAULT_THEME
        return Pair(themes.getValue(name), name)
    }

    override fun switchColor(name: String) {
        preferences.edit().putString(THEME_KEY, name).apply()
    }
}

/** The theme picked on the themes screen; until one is picked, the stored one. */
var themeName: String = ""
    get() = field.ifEmpty { ThemeModeProviderImp.getColoredTheme().second }

/** Set when a picked theme is applied; the More tab then switches to themeName and clears it. */
var themeApplied = false
