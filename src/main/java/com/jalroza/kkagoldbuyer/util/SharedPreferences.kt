package com.jalroza.kkagoldbuyer.util

import android.content.Context

/** The user's session: login flags (keys from R.string.key_*) and the token. */
class AppSharedPreference(context: Context) {
    private val pref = context.getSharedPreferences("kkagoldbuyer", Context.MODE_PRIVATE)

    fun getValueBoolean(key: String, defaultValue: Boolean) = pref.getBoolean(key, defaultValue)

    fun getValueString(key: String): String = pref.getString(key, "") ?: ""

    /** The logged-in user's token, sent with the calls that act for the user. */
    val token: String get() = getValueString(KEY_TOKEN)

    fun save(key: String, value: Boolean) = pref.edit().putBoolean(key, value).apply()

    fun save(key: String, value: String) = pref.edit().putString(key, value).apply()

    companion object {
        const val KEY_TOKEN = "token"
    }
}

/** The chosen language: flags "unicode", "zawgyi" and "english". */
class LanguageSharedPreference(context: Context) {
    private val pref = context.getSharedPreferences("language", Context.MODE_PRIVATE)

    fun getValueBoolean(key: String, defValue: Boolean) = pref.getBoolean(key, defValue)
}
