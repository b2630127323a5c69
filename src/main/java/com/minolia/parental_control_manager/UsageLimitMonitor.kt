package com.minolia.parental_control_manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Per-app daily usage limiting: hybrid foreground tracking (UsageStats + manual uptime)
 * and smart monitoring loops that report once a limit is reached.
 */
class UsageLimitMonitor(
    private val context: Context,
    private val usageStatsHelper: UsageStatsHelper,
    private val onLimitReached: (String) -> Unit
) {
    private val TAG = "UsageLimitMonitor"
    private val MONITORING_HANDLER = Handler(Looper.getMainLooper())
    private val FOREGROUND_TRACKER = Handler(Looper.getMainLooper())

    @Volatile private var currentMonitoredApp: String? = null
    @Volatile private var currentMonitoredLimit: Long = 0L
    @Volatile private var isMonitoring: Boolean = false
    @Volatile private var currentForegroundApp: String? = null
    @Volatile private var foregroundStartTime: Long = 0L
    @Volatile private var isForegroundTracking: Boolean = false
    @Volatile private var pendingClearDebounce: (() -> Unit)? = null

    private val manualUsageTimes = ConcurrentHashMap<String, Long>()
    private val processedUsageResets = ConcurrentHashMap<String, String>()

    private val stateLock = Any()
    @Volatile private var cachedUsageMap: Map<String, Long>? = null
    @Volatile private var cachedUsageMapAtMs: Long = 0L

    companion object {
        /**
         * Limits up to 1 minute get a 15 s window, up to 5 minutes a 30 s window, and anything
         * larger a 60 s window, before the loop starts polling.
         */
        private const val SMALL_LIMIT_THRESHOLD = 60_000L
        private const val MEDIUM_LIMIT_THRESHOLD = 300_000L

        private const val SMALL_LIMIT_BUFFER = 15_000L
        private const val MEDIUM_LIMIT_BUFFER = 30_000L
        private const val LARGE_LIMIT_BUFFER = 60_000L

        private const val URGENT_CHECK_INTERVAL = 5_000L
        private const val NORMAL_CHECK_INTERVAL = 10_000L

        /**
         * Measured with elapsedRealtime. The reset paths null the cache to force a fresh read.
         */
        private const val USAGE_CACHE_TTL_MS = 5_000L

        private const val FOREGROUND_UPDATE_INTERVAL = 10_000L
    }

    fun checkUsageLimitsForCurrentApp(packageName: String?, clearAppBlockingDebounce: () -> Unit) {
        if (packageName == null) return
        val usageLimitSchedules = BlockingConfigQueries.getUsageLimitSchedules(context)
        if (usageLimitSchedules.isEmpty()) return

        // Moving to another app drops monitoring of the previous one before this app's schedules
        // are checked.
        if (currentMonitoredApp != null && currentMonitoredApp != packageName) stopSmartMonitoring()

        // Once one schedule arms monitoring for this app, later schedules hit the early return in
        // startSmartMonitoring. A limit reached in any schedule returns at once.
        for (schedule in usageLimitSchedules) {
            val blockedApps = BlockingConfigQueries.getBlockedAppIds(context, schedule.id)
            if (!blockedApps.contains(packageName)) continue

            val usageLimitSeconds = schedule.usageLimitSeconds ?: continue
            // For example, 900 s becomes 900,000 ms.
            val usageLimitMillis = usageLimitSeconds * 1000L

            val totalUsageTime = getHybridUsageTime(packageName)
            if (totalUsageTime >= usageLimitMillis) {
                stopSmartMonitoring()
                stopForegroundTracking()
                // The debounce is cleared before onLimitReached is called.
                clearAppBlockingDebounce.invoke()
                onLimitReached(packageName)
                return
            }

            startForegroundTracking(packageName)
            startSmartMonitoring(packageName, usageLimitMillis, clearAppBlockingDebounce)
        }
    }

    private fun startForegroundTracking(packageName: String) {
        synchronized(stateLock) {
            // Re-entering the same app keeps the running session. Otherwise the previous app's
            // elapsed time is banked first.
            if (currentForegroundApp == packageName) return
            stopForegroundTrackingLocked()
            try {
                currentForegroundApp = packageName
                foregroundStartTime = SystemClock.uptimeMillis()
                isForegroundTracking = true
                FOREGROUND_TRACKER.postDelayed(foregroundUpdateRunnable, FOREGROUND_UPDATE_INTERVAL)
            } catch (e: Exception) {
                DebugLog.e(TAG, "Error starting foreground tracking", e)
            }
        }
    }

    private fun stopForegroundTracking() {
        synchronized(stateLock) { stopForegroundTrackingLocked() }
    }

    private fun stopForegroundTrackingLocked() {
        if (isForegroundTracking && currentForegroundApp != null) {
            // uptimeMillis does not advance in deep sleep, so that time is never counted.
            val elapsed = SystemClock.uptimeMillis() - foregroundStartTime
            accumulateManualUsage(currentForegroundApp!!, elapsed)
            currentForegroundApp = null
            foregroundStartTime = 0L
            isForegroundTracking = false
            FOREGROUND_TRACKER.removeCallbacks(foregroundUpdateRunnable)
        }
    }

    private fun accumulateManualUsage(packageName: String, deltaMs: Long) {
        // Zero or negative deltas are ignored.
        if (deltaMs <= 0L) return
        manualUsageTimes.merge(packageName, deltaMs) { old, new -> old + new }
    }

    private fun startSmartMonitoring(packageName: String, usageLimitMillis: Long, clearAppBlockingDebounce: () -> Unit) {
        synchronized(stateLock) {
            if (isMonitoring && currentMonitoredApp == packageName) return
            stopSmartMonitoringLocked()
            try {
                val currentUsage = getHybridUsageTime(packageName)
                val remainingTime = usageLimitMillis - currentUsage
                val monitoringBuffer = calculateMonitoringBuffer(usageLimitMillis)

                // Arming happens only when the remaining time is positive and inside the buffer.
                // With a 600,000 ms limit and 45,000 ms left, the 60,000 ms buffer arms it and the
                // first check runs after 10 s. With 180,000 ms left nothing is armed until a later
                // call.
                if (remainingTime > 0 && remainingTime <= monitoringBuffer) {
                    currentMonitoredApp = packageName
                    currentMonitoredLimit = usageLimitMillis
                    isMonitoring = true
                    pendingClearDebounce = clearAppBlockingDebounce
                    MONITORING_HANDLER.postDelayed(monitoringRunnable, calculateCheckInterval(remainingTime))
                }
            } catch (e: Exception) {
                DebugLog.e(TAG, "startSmartMonitoring failed", e)
            }
        }
    }

    private fun stopSmartMonitoring() {
        synchronized(stateLock) { stopSmartMonitoringLocked() }
    }

    private fun stopSmartMonitoringLocked() {
        if (isMonitoring) {
            MONITORING_HANDLER.removeCallbacks(monitoringRunnable)
            currentMonitoredApp = null
            currentMonitoredLimit = 0L
            isMonitoring = false
            pendingClearDebounce = null
        }
    }

    // Each tick snapshots the monitored app, limit and debounce into locals, since
    // stopSmartMonitoringLocked clears those fields.
    private val monitoringRunnable = object : Runnable {
        override fun run() {
            if (!isMonitoring || currentMonitoredApp == null) return

            val monitoredApp = currentMonitoredApp!!
            val limitMillis = currentMonitoredLimit

            try {
                val currentUsage = getHybridUsageTime(monitoredApp)
                val remainingTime = limitMillis - currentUsage

                when {
                    currentUsage >= limitMillis -> {
                        val clearDebounce = pendingClearDebounce
                        stopSmartMonitoring()
                        stopForegroundTracking()
                        clearDebounce?.invoke()
                        onLimitReached(monitoredApp)
                    }
                    remainingTime <= 0 -> stopSmartMonitoring()
                    else -> {
                        val nextInterval = calculateCheckInterval(remainingTime)
                        // The loop reschedules itself. Checks tighten to every 5 s once 15 s or
                        // less remain.
                        MONITORING_HANDLER.postDelayed(this, nextInterval)
                    }
                }
            } catch (e: Exception) {
                DebugLog.e(TAG, "Monitoring check failed", e)
                stopSmartMonitoring()
            }
        }
    }

    private val foregroundUpdateRunnable = object : Runnable {
        override fun run() {
            synchronized(stateLock) {
                if (isForegroundTracking && currentForegroundApp != null) {
                    // Each tick banks the elapsed slice and restarts the session clock. This keeps
                    // the current-session term in getHybridUsageTime from counting that time
                    // twice.
                    accumulateManualUsage(
                        currentForegroundApp!!,
                        SystemClock.uptimeMillis() - foregroundStartTime
                    )
                    foregroundStartTime = SystemClock.uptimeMillis()
                    FOREGROUND_TRACKER.postDelayed(this, FOREGROUND_UPDATE_INTERVAL)
                }
            }
        }
    }

    fun onWindowChangedAwayFrom(packageName: String) {
        if (currentMonitoredApp != null && currentMonitoredApp != packageName) {
            stopSmartMonitoring()
        }
        if (currentForegroundApp != null && currentForegroundApp != packageName) {
            stopForegroundTracking()
        }
    }

    private fun getHybridUsageTime(packageName: String): Long {
        val systemUsageTime = getCachedTodayUsage()[packageName] ?: 0L
        val manualUsage = manualUsageTimes[packageName] ?: 0L
        // Live session time is added only for the app currently tracked in the foreground.
        val currentSessionTime = if (currentForegroundApp == packageName) {
            SystemClock.uptimeMillis() - foregroundStartTime
        } else 0L
        return maxOf(systemUsageTime, manualUsage + currentSessionTime)
    }

    private fun getCachedTodayUsage(): Map<String, Long> {
        val now = SystemClock.elapsedRealtime()
        val cached = cachedUsageMap
        if (cached != null && now - cachedUsageMapAtMs < USAGE_CACHE_TTL_MS) return cached
        val fresh = usageStatsHelper.getTodayUsage()
        cachedUsageMap = fresh
        cachedUsageMapAtMs = now
        return fresh
    }

    private fun calculateMonitoringBuffer(limitMillis: Long): Long = when {
        limitMillis <= SMALL_LIMIT_THRESHOLD -> SMALL_LIMIT_BUFFER
        limitMillis <= MEDIUM_LIMIT_THRESHOLD -> MEDIUM_LIMIT_BUFFER
        else -> LARGE_LIMIT_BUFFER
    }

    private fun calculateCheckInterval(remainingTime: Long): Long = when {
        remainingTime <= SMALL_LIMIT_BUFFER -> URGENT_CHECK_INTERVAL
        else -> NORMAL_CHECK_INTERVAL
    }

    fun processUsageLimitResetsIfNeeded(storageHelper: StorageHelper) {
        val usageLimitSchedules = try {
            BlockingConfigQueries.getUsageLimitSchedules(context)
        } catch (e: Exception) {
            return
        }
        if (usageLimitSchedules.isEmpty()) return

        for (schedule in usageLimitSchedules) {
            // A stored sequence that differs from the last one processed for this schedule
            // triggers exactly one reset. An empty value means no reset was requested.
            val resetKey = "usage_reset_${schedule.id}"
            val resetSequence = try {
                storageHelper.getString(resetKey, "")
            } catch (e: Exception) {
                ""
            }

            if (resetSequence.isEmpty()) continue
            if (resetSequence == processedUsageResets[schedule.id]) continue

            val blockedApps = try {
                BlockingConfigQueries.getBlockedAppIds(context, schedule.id)
            } catch (e: Exception) {
                emptyList()
            }
            // Only manual counts are cleared. System UsageStats time is untouched, and the cached
            // map is just dropped.
            for (packageName in blockedApps) manualUsageTimes.remove(packageName)

            // processedUsageResets is cleared each new day, so a stored sequence is applied once
            // more after that.
            processedUsageResets[schedule.id] = resetSequence
            cachedUsageMap = null
            cachedUsageMapAtMs = 0L
        }
    }

    fun resetManualTrackingForNewDay() {
        // The date uses the default locale and time zone. An empty stored value always triggers a
        // reset.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val usageStore = MmkvStore.usage(context)
        val lastReset = usageStore.decodeString("last_manual_tracking_reset", "")

        if (lastReset != today) {
            manualUsageTimes.clear()
            cachedUsageMap = null
            cachedUsageMapAtMs = 0L
            processedUsageResets.clear()
            usageStore.encode("last_manual_tracking_reset", today)
        }
    }

    fun stopAll() {
        stopSmartMonitoring()
        stopForegroundTracking()
        // Each Handler removes only what it posted, even though both use the main looper.
        MONITORING_HANDLER.removeCallbacksAndMessages(null)
        FOREGROUND_TRACKER.removeCallbacksAndMessages(null)
    }

    fun getMonitoredApp(): String? = currentMonitoredApp
    fun getForegroundApp(): String? = currentForegroundApp
}
