/*
 * All values live in one private preferences file, app_config, opened from the application context
 * so that no Activity is held. Setters use apply, so a following getter sees the value at once
 * while the disk write finishes in the background.
 */
package com.draratra.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences wrapper; initialize must run before any read or write.
 */
object PreferenceUtil {
    private lateinit var sp: SharedPreferences

    fun initialize(context: Context) {
        sp = context.applicationContext.getSharedPreferences("app_config", Context.MODE_PRIVATE)
    }

    fun getInt(key: String, defValue: Int): Int = sp.getInt(key, defValue)

    /**
     * The elvis keeps the Kotlin result non-null even if the platform returns null.
     */
    fun getString(key: String, defValue: String): String = sp.getString(key, defValue) ?: defValue

    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun setIntValue(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun setStringValue(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun setBooleanValue(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }
}
