/*
 * Reads and updates the stored blocking configuration through StorageHelper. It covers blocked app
 * ids per storage key, the force-stop protection flag, and schedules filtered by type or by
 * whether they are in effect now. Turning monitoring on also re-enables the app's launcher
 * activity if it was disabled. Each call builds a fresh StorageHelper from the context, so nothing
 * is held here except a fixed package list.
 */
package com.minolia.parental_control_manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Helpers for reading and updating the stored blocking configuration.
 */
object BlockingConfigQueries {

    /**
     * Fixed in code rather than stored, so no saved setting adds to or removes from this list.
     */
    val ALWAYS_MONITORED_PACKAGES = arrayOf(
        "com.android.settings",
        "com.android.systemui",
        "com.google.android.permissioncontroller",
        "com.google.android.settings",
        "com.google.android.packageinstaller",
        "com.miui.securitycenter",
        "com.huawei.systemmanager",
        "com.coloros.securitycenter",
        "com.vivo.permissionmanager",
        "com.oneplus.security",
        "com.transsion.phonemaster",
        "com.infinix.settings",
        "com.infinix.security",
        "com.tecno.settings",
        "com.techno.settings",
        "com.itel.settings",
        "io.kahf.browser"
    )

    /**
     * Saves the flag first. Only turning monitoring on touches the launcher icon; turning it off
     * leaves the component state as it is.
     */
    fun setMonitoringActive(context: Context, active: Boolean) {
        StorageHelper(context).saveBoolean("icon_monitoring_active", active)
        if (active) checkAndRestoreLauncherIcon(context)
    }

    fun checkAndRestoreLauncherIcon(context: Context) {
        try {
            val pm = context.packageManager
            val packageName = context.packageName
            val intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                setPackage(packageName)
            }

            // MATCH_DISABLED_COMPONENTS lets the launcher activity resolve even while it is
            // disabled, which is the case to repair; no match means there is nothing to restore.
            val componentName = pm.resolveActivity(intent, PackageManager.MATCH_DISABLED_COMPONENTS)?.activityInfo?.name
                ?: return
            val fullComponent = ComponentName(context, componentName)
            // Any state other than explicitly enabled, including the default state, is rewritten
            // as enabled; DONT_KILL_APP keeps the running process alive.
            if (pm.getComponentEnabledSetting(fullComponent) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                pm.setComponentEnabledSetting(
                    fullComponent,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }

        } catch (e: Exception) {
            // Errors are logged and swallowed, so the monitoring flag saved by the caller still
            // stands.
            DebugLog.e("ParentalControl", "Error checking launcher icon", e)
        }
    }

    /**
     * Only the appId of each stored AppDetail is returned; names are dropped.
     */
    fun getBlockedAppIds(context: Context, key: String): List<String> {
        val storage = StorageHelper(context)
        return storage.getAppDetailList(key).map { it.appId }
    }

    fun getAllTimeBlockedAppIds(context: Context): List<String> {
        val storage = StorageHelper(context)
        return storage.getAppDetailList(storage.allTimeBlockedAppsKey).map { it.appId }
    }

    fun isForceStopProtectionEnabled(context: Context): Boolean {
        val storage = StorageHelper(context)
        return storage.getBoolean(storage.forceStopProtectionKey, false)
    }

    fun getBlockedApps(context: Context): List<String> =
        StorageHelper(context).getStringList(null)

    fun getSchedulesByType(context: Context, scheduleType: ScheduleType): List<Schedule> {
        val storage = StorageHelper(context)
        return storage.getSchedules().filter { it.type == scheduleType }
    }

    fun getTodayString(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(Date())
    }

    fun getActiveSchedules(context: Context): List<Schedule> {
        val storage = StorageHelper(context)
        val allSchedules = storage.getSchedules()
        val currentTime = Date()
        // One Calendar is reused for now, start and end, so each value must be read right after
        // its time is assigned.
        val calendar = Calendar.getInstance()

        return allSchedules.filter { schedule ->
            when (schedule.type) {
                ScheduleType.DAILY -> {
                    calendar.time = currentTime
                    // Times are reduced to minutes since midnight, e.g. 13:45 becomes 825; the
                    // date parts of start and end are ignored.
                    val nowMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)

                    calendar.time = schedule.startTime
                    val startMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)

                    calendar.time = schedule.endTime
                    val endMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)

                    // A window within one day needs now between both ends, inclusive.
                    if (startMinutes <= endMinutes) {
                        nowMinutes >= startMinutes && nowMinutes <= endMinutes
                    } else {
                        // A window crossing midnight, e.g. start 22:00 (1320) and end 06:00 (360),
                        // is active at 23:00 (1380) or 05:00 (300) but not at 12:00 (720).
                        nowMinutes >= startMinutes || nowMinutes <= endMinutes
                    }
                }
                ScheduleType.INSTANT -> {
                    // One-off windows compare full timestamps and are exclusive at both ends.
                    currentTime.after(schedule.startTime) && currentTime.before(schedule.endTime)
                }
                ScheduleType.USAGE_LIMIT -> {
                    // Usage limits are always considered active
                    true
                }
            }
        }
    }

    /**
     * Gives the same result as getSchedulesByType with USAGE_LIMIT.
     */
    fun getUsageLimitSchedules(context: Context): List<Schedule> {
        val storage = StorageHelper(context)
        val allSchedules = storage.getSchedules()

        return allSchedules.filter { schedule ->
            schedule.type == ScheduleType.USAGE_LIMIT
        }
    }
}
