/*
 * Hands out two named MMKV stores, one for parental settings and one for usage tracking, and sets
 * MMKV up lazily on first access. Every accessor goes through ensureInitialized. That call
 * initializes MMKV and runs a one-time import of the SharedPreferences files with the same names
 * before it sets the flag. A marker key in the parental store records that the import finished, so
 * later launches skip it.
 */
package com.minolia.parental_control_manager

import android.content.Context

import com.tencent.mmkv.MMKV

/**
 * MMKV-backed storage for parental control prefs.
 */
object MmkvStore {
  private const val MIGRATED_KEY = "prefs_migrated_v1"

  const val PARENTAL_ID = "ParentalPrefs"
  const val USAGE_ID = "usage_tracking"

  /**
   * Volatile so the unsynchronized early return in ensureInitialized sees a write made on another
   * thread; the synchronized body keeps two threads from initializing at once.
   */
  @Volatile
  private var initialized = false

  @Synchronized
  fun ensureInitialized(context: Context) {
    if (initialized) return

    val appContext = context.applicationContext
    MMKV.initialize(appContext)

    migrateIfNeeded(appContext)
    // This is set even when migration failed and only logged, so a retry happens only in a new
    // process.
    initialized = true
  }

  fun parental(context: Context): MMKV {
    ensureInitialized(context)
    return MMKV.mmkvWithID(PARENTAL_ID)
  }

  fun usage(context: Context): MMKV {
    ensureInitialized(context)
    return MMKV.mmkvWithID(USAGE_ID)
  }

  /** One-time handoff from SharedPreferences to MMKV on first MMKV-aware launch. */
  private fun migrateIfNeeded(appContext: Context) {
    val mmkvParental = MMKV.mmkvWithID(PARENTAL_ID)
    if (mmkvParental.decodeBool(MIGRATED_KEY, false)) return

    try {
      val mmkvUsage = MMKV.mmkvWithID(USAGE_ID)

      val legacyParental = appContext.getSharedPreferences(PARENTAL_ID, Context.MODE_PRIVATE)
      val legacyUsage = appContext.getSharedPreferences(USAGE_ID, Context.MODE_PRIVATE)

      mmkvParental.importFromSharedPreferences(legacyParental)
      mmkvUsage.importFromSharedPreferences(legacyUsage)

      // The marker is written before the legacy files are cleared, so a crash between the two
      // leaves the data in MMKV and the import is not repeated.
      mmkvParental.encode(MIGRATED_KEY, true)

      legacyParental.edit().clear().apply()
      legacyUsage.edit().clear().apply()

      DebugLog.i("MmkvStore", "Migrated SharedPreferences → MMKV ($PARENTAL_ID, $USAGE_ID)")
    } catch (error: Exception) {
      // Leave SharedPreferences intact on partial failure so the next launch can retry.
      DebugLog.e("MmkvStore", "MMKV migration failed; will retry next launch", error)
    }
  }
}
