/*
 * Persists parental-control settings in the MMKV store from MmkvStore.parental. The settings are
 * schedules, app lists stored under category keys, allowed and blocked domains, blocking modes,
 * flags and the ids of created home shortcuts. Lists are stored as JSON array strings. Reads never
 * throw on a missing or corrupt value: they log it and return an empty or partial list. Most
 * writers that change blocking settings call markBlockingConfigDirty so AppBlockerService drops
 * its cached configuration. saveString, saveBoolean and the shortcut-id writers do not, which is
 * why the AndInvalidate variants exist.
 */
package com.minolia.parental_control_manager

import android.content.Context
import com.tencent.mmkv.MMKV
import org.json.JSONArray

class StorageHelper(private val context: Context) {

    /**
     * The store is looked up on every access instead of being kept in a field.
     */
    private val mmkv: MMKV
        get() = MmkvStore.parental(context)

    val allowedDomains: List<String> get() = getStringListByKey(ALLOWED_DOMAINS_KEY)
    val websiteBlockingMode: String get() = getString(WEBSITE_BLOCKING_MODE_KEY, "block")
    val blockedDomains: List<String> get() = getStringListByKey(BLOCKED_DOMAINS_KEY)
    /**
     * These expose the raw key names so callers can pass them to getAppDetailList,
     * saveAppDetailList or getBoolean.
     */
    val dailyBlockedAppsKey: String get() = DAILY_BLOCKED_APPS_KEY
    val instantBlockedAppsKey: String get() = INSTANT_BLOCKED_APPS_KEY
    val allTimeBlockedAppsKey: String get() = ALL_TIME_BLOCKED_APPS_KEY
    /**
     * A missing key reads as "block", while the empty string that saveAppBlockingMode writes for a
     * null mode reads back as empty.
     */
    val appBlockingMode: String get() = getString(APP_BLOCKING_MODE_KEY, "block").ifEmpty { "" }
    val isWebsiteBlockingEnabled: Boolean get() = getBoolean(WEBSITE_BLOCKING_ENABLED_KEY, false)
    val forceStopProtectionKey: String get() = FORCE_STOP_PROTECTION_KEY
    val genericBlockedAppsKey: String get() = BLOCKED_APPS_KEY
    val schedulesKey: String get() = SCHEDULES_KEY
    val createdHomeShortcuts: List<String> get() = getStringListByKey(CREATED_HOME_SHORTCUT_IDS_KEY)

    fun getSchedules(): List<Schedule> {
        // Each array element is itself a JSON string produced by Schedule.toJson, not a nested
        // object.
        val schedulesJson = mmkv.decodeString(SCHEDULES_KEY, "[]") ?: "[]"
        val schedules = mutableListOf<Schedule>()
        try {
            val jsonArray = JSONArray(schedulesJson)
            for (i in 0 until jsonArray.length()) {
                // The per-element catch drops only the bad entry. The outer catch returns an empty
                // list when the payload is not an array at all.
                try {
                    val jsonString = jsonArray.getString(i)
                    val schedule = Schedule.fromJson(jsonString)
                    schedules.add(schedule)
                } catch (e: Exception) {
                    DebugLog.e("StorageHelper", "Error parsing Schedule from JSON", e)
                }
            }
        } catch (e: Exception) {
            DebugLog.e("StorageHelper", "Ignoring corrupt schedules payload", e)
        }
        return schedules
    }

    fun saveSchedule(schedule: Schedule) {
        val schedules = getSchedules().toMutableList()
        // Replacing by id keeps ids unique and moves an updated schedule to the end of the list.
        schedules.removeIf { it.id == schedule.id }
        schedules.add(schedule)
        saveSchedulesList(schedules)
    }

    fun cancelSchedule(scheduleId: String) {
        val schedules = getSchedules().toMutableList()
        schedules.removeIf { it.id == scheduleId }
        // The schedule id doubles as the key of an AppDetail list, which is removed together with
        // the schedule.
        clearAppDetailList(scheduleId) // Clear the list associated with the schedule ID
        saveSchedulesList(schedules)
    }

    private fun saveSchedulesList(schedules: List<Schedule>) {
        // Wrapping the strings makes the array hold strings, which is the shape getSchedules
        // expects to read back.
        val jsonArray = JSONArray(schedules.map { it.toJson() }) // Map Schedule objects to their JSON string representation
        mmkv.encode(SCHEDULES_KEY, jsonArray.toString()) // Store the list as a JSON array string under the SCHEDULES_KEY, replacing any existing list
        markBlockingConfigDirty()
    }

    private fun getStringListByKey(key: String): List<String> {
        val jsonString = mmkv.decodeString(key, "[]") ?: "[]"
        return decodeStringList(jsonString)
    }

    private fun saveStringListByKey(list: List<String>, key: String) {
        mmkv.encode(key, JSONArray(list).toString())
    }

    /**
     * Clears the parental-control store (keeping the prefs migration flag set) and the usage store.
     */
    fun clearAllData() {
        mmkv.clearAll()
        mmkv.encode("prefs_migrated_v1", true)
        MmkvStore.usage(context).clearAll()
        // Invalidates the cache because all blocking settings were just wiped.
        markBlockingConfigDirty()
    }

    fun saveAppDetailList(categoryKey: String, appDetails: List<AppDetail>) {
        val jsonArray = JSONArray()
        for (appDetail in appDetails) {
            // getAppDetailList reads each element back with getJSONObject, so entries must be
            // stored as JSON objects rather than strings.
            jsonArray.put(appDetail.toJson())
        }
        mmkv.encode(categoryKey, jsonArray.toString())
        markBlockingConfigDirty()
    }

    fun getAppDetailList(categoryKey: String): List<AppDetail> {
        val jsonString = mmkv.decodeString(categoryKey, "[]") ?: "[]"
        val appDetails = mutableListOf<AppDetail>()
        try {
            val jsonArray = JSONArray(jsonString)

            for (i in 0 until jsonArray.length()) {
                try {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val appDetail = AppDetail.fromJson(jsonObject)
                    appDetails.add(appDetail)
                } catch (e: Exception) {
                    DebugLog.e("StorageHelper", "Error parsing AppDetail from JSON for key $categoryKey", e)
                }
            }
        } catch (e: Exception) {
            DebugLog.e("StorageHelper", "Ignoring corrupt AppDetail list for key $categoryKey", e)
        }
        return appDetails
    }

    fun saveStringList(keySuffix: String? = null, list: List<String>) {
        // A suffix "x" gives key "blocked_apps_x". A null suffix uses the same key that
        // genericBlockedAppsKey exposes.
        val key = if (keySuffix != null) "${BLOCKED_APPS_KEY}_$keySuffix" else BLOCKED_APPS_KEY
        mmkv.encode(key, JSONArray(list).toString())
        markBlockingConfigDirty()
    }

    fun getStringList(keySuffix: String? = null):  List<String> {
        val key = if (keySuffix != null) "${BLOCKED_APPS_KEY}_$keySuffix" else BLOCKED_APPS_KEY
        val jsonString = mmkv.decodeString(key, "[]") ?: "[]"
        return decodeStringList(jsonString)
    }

    /**
     * Does not invalidate the blocking cache; use saveBooleanAndInvalidate when the flag affects
     * blocking.
     */
    fun saveBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun saveBooleanAndInvalidate(key: String, value: Boolean) {
        saveBoolean(key, value)
        markBlockingConfigDirty()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    fun saveString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun saveStringAndInvalidate(key: String, value: String) {
        saveString(key, value)
        markBlockingConfigDirty()
    }

    fun getString(key: String, defaultValue: String): String {
        return mmkv.decodeString(key, defaultValue) ?: defaultValue
    }

    /**
     * After removal, getAppDetailList returns an empty list for this key.
     */
    fun clearAppDetailList(categoryKey: String) {
        mmkv.removeValueForKey(categoryKey)
        markBlockingConfigDirty()
    }

    fun saveAllowedDomains(domains: List<String>) {
        saveStringListByKey(domains, ALLOWED_DOMAINS_KEY)
        markBlockingConfigDirty()
    }

    fun clearAllowedDomains() {
        mmkv.removeValueForKey(ALLOWED_DOMAINS_KEY)
        markBlockingConfigDirty()
    }

    fun saveBlockedDomains(domains: List<String>) {
        saveStringListByKey(domains, BLOCKED_DOMAINS_KEY)
        markBlockingConfigDirty()
    }

    fun clearBlockedDomains() {
        mmkv.removeValueForKey(BLOCKED_DOMAINS_KEY)
        markBlockingConfigDirty()
    }

    fun upsertCreatedHomeShortcut(id: String) {
        // Ids are trimmed and blank ids are ignored. Adding an id that is already present writes
        // nothing.
        val normalizedId = id.trim()
        if (normalizedId.isEmpty()) return

        val existing = createdHomeShortcuts.toMutableList()
        if (!existing.contains(normalizedId)) {
            existing.add(normalizedId)
            saveCreatedHomeShortcuts(existing)
        }
    }

    fun removeCreatedHomeShortcut(id: String) {
        val normalizedId = id.trim()
        if (normalizedId.isEmpty()) return

        val existing = createdHomeShortcuts.toMutableList()
        // removeAll drops every copy, in case duplicates were stored before
        // saveCreatedHomeShortcuts normalized the list.
        val removed = existing.removeAll { it == normalizedId }
        if (removed) {
            saveCreatedHomeShortcuts(existing)
        }
    }

    fun saveWebsiteBlockingMode(mode: String) {
        saveString(WEBSITE_BLOCKING_MODE_KEY, mode)
        markBlockingConfigDirty()
    }

    fun saveAppBlockingMode(mode: String?) {
        // "allow" is stored as "block"; a missing mode is stored as empty
        val normalizedMode = when (mode) {
            null, "" -> ""
            "allow" -> "block"
            else -> mode
        }
        saveString(APP_BLOCKING_MODE_KEY, normalizedMode)
        markBlockingConfigDirty()
    }

    fun saveWebsiteBlockingEnabled(enabled: Boolean) {
        saveBoolean(WEBSITE_BLOCKING_ENABLED_KEY, enabled)
        markBlockingConfigDirty()
    }

    /**
     * Normalizes before storing while keeping first-seen order. Example: [" a", "a", ""] becomes
     * ["a"]. The blocking cache is not invalidated.
     */
    fun saveCreatedHomeShortcuts(ids: List<String>) {
        saveStringListByKey(
            list = ids
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .distinct(),
            key = CREATED_HOME_SHORTCUT_IDS_KEY,
        )
    }

    /**
     * An exception partway through keeps the values added before it. An unparseable payload yields
     * an empty list.
     */
    private fun decodeStringList(jsonString: String): List<String> {
        val values = mutableListOf<String>()
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                values.add(jsonArray.getString(i))
            }
        } catch (e: Exception) {
            DebugLog.e("StorageHelper", "Ignoring corrupt string-list payload", e)
        }
        return values
    }

    companion object {
        /**
         * These strings are the persisted key names; renaming one leaves existing data stranded
         * under the old name.
         */
        private const val ALLOWED_DOMAINS_KEY = "allowed_domains"
        private const val BLOCKED_APPS_KEY = "blocked_apps"
        private const val BLOCKED_DOMAINS_KEY = "blocked_domains"
        private const val WEBSITE_BLOCKING_MODE_KEY = "website_blocking_mode"
        private const val FORCE_STOP_PROTECTION_KEY = "force_stop_protection"
        private const val WEBSITE_BLOCKING_ENABLED_KEY = "website_blocking_enabled"
        private const val DAILY_BLOCKED_APPS_KEY = "daily_blocked_apps"
        private const val INSTANT_BLOCKED_APPS_KEY = "instant_blocked_apps"
        private const val ALL_TIME_BLOCKED_APPS_KEY = "all_time_blocked_apps"
        private const val APP_BLOCKING_MODE_KEY = "app_blocking_mode"
        private const val SCHEDULES_KEY = "schedules"
        private const val CREATED_HOME_SHORTCUT_IDS_KEY = "created_home_shortcut_ids"

        /**
         * Every blocking-related writer calls this after its write, so the service never blocks
         * using settings older than the store.
         */
        private fun markBlockingConfigDirty() {
            AppBlockerService.invalidateBlockingConfigCache()
        }
    }
}
