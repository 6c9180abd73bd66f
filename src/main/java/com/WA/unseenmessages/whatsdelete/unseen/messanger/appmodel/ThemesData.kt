/*
 * Data class holding isPurpleTheme as a String, not a Boolean.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.appmodel

data class ThemesData(var isPurpleTheme: String)
