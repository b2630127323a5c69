// Stand-in for MMKV's Java API (com.tencent:mmkv), whose native store can't load on the JVM: each id is a SharedPreferences file.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

/** A key-value store by id, kept in the SharedPreferences file "mmkv.<id>"; writes take effect at once. */
class MMKV private constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs {
    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        runCatching { prefs.getBoolean(key, defaultValue) }.getOrDefault(defaultValue)

    fun decodeString(key: String, defaultValue: String?): String? =
        runCatching { prefs.getString(key, defaultValue) }.getOrDefault(defaultValue)

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).commit()
    }

    fun clearAll() {
        prefs.edit().clear().commit()
    }

    /** Copies every entry of [preferences] into this store; returns how many were copied. */
    fun importFromSharedPreferences(preferences: SharedPreferences): Int {
        val editor = prefs.edit()
        val entries = preferences.all
        for ((key, value) in entries) {
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is String -> editor.putString(key, value)
                is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            }
        }
        editor.commit()
        return entries.size
    }

    companion object {
        private var appContext: Context? = null

        /** Must come before any store is opened; returns the root directory of the stores. */
        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext ?: context
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV {
            val context = appContext ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(context.getSharedPreferences("mmkv.$mmapID", Context.MODE_PRIVATE))
        }
    }
}
