/*
 * Watches window events from a filtered set of packages and decides on a worker thread whether the
 * foreground app or the browser's URL must be blocked, then answers with global navigation actions
 * on the main thread. Settings are read into an immutable BlockingConfigSnapshot held in an atomic
 * reference. rebuildSnapshotSync builds that snapshot, narrows the service's package filter and
 * starts or stops a periodic fallback poll. onAccessibilityEvent feeds a bounded queue that
 * drainEventQueue empties on the worker, sending each event to usage-limit, uninstall, URL and
 * app-blocking checks. onCreate must start the worker before onServiceConnected builds the
 * helpers, and static callers reach the live service through the companion's activeInstance.
 */
package com.minolia.parental_control_manager

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import android.os.SystemClock
import android.view.accessibility.AccessibilityEvent
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class AppBlockerService : AccessibilityService() {

    /**
     * Null until onCreate starts the worker thread, and stays null if startup failed, in which
     * case onServiceConnected leaves the service inert. Snapshot rebuilds, queue drains and
     * fallback polls all run on this handler, so they never overlap each other.
     */
    var workerHandler: Handler? = null
    /**
     * Carries the steps that touch serviceInfo, the active window or global actions. onDestroy
     * drops whatever is still pending here.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val workerThread = HandlerThread("parental-blocker-worker", Process.THREAD_PRIORITY_BACKGROUND)

    /**
     * Null until the first rebuild finishes. A snapshot is never changed after it is built; a
     * rebuild swaps in a whole new one, so readers on either thread see one consistent config.
     */
    private val snapshotRef = AtomicReference<BlockingConfigSnapshot?>(null)

    lateinit var usageStatsHelper: UsageStatsHelper
        private set
    lateinit var storageHelper: StorageHelper
        private set
    lateinit var usageLimitMonitor: UsageLimitMonitor
        private set
    private lateinit var uninstallProtection: UninstallProtection

    /**
     * Wall-clock time of the last website block, used for its 500 ms debounce.
     */
    private val lastWebsiteBlockingTime: AtomicLong = AtomicLong(0L)
    /**
     * Uptime of the last app-blocking action; setting it to zero lets the next action pass the
     * debounce at once.
     */
    private val lastAppBlockingTime: AtomicLong = AtomicLong(0L)
    /**
     * elapsedRealtime of the last event from another package. It is written by
     * onAccessibilityEvent and read by the poll on the worker, hence volatile.
     */
    @Volatile
    private var lastForegroundEventAtMs: Long = 0L

    @Volatile
    private var lastForegroundPkg: String? = null
    /**
     * When a different package is blocked, the debounce is reset, so a newly opened blocked app is
     * answered without waiting out the previous one's 500 ms.
     */
    private var lastBlockedPackage: String? = null
    /**
     * The last set handed to applyPackageFilter, kept so an unchanged set is not posted again.
     */
    private var lastAppliedPackageFilter: Set<String>? = null
    /**
     * Wall-clock time of the last usage-limit check, shared by the event path and the fallback
     * poll so that both throttle against the same clock.
     */
    private var lastUsageCheckTime: Long = 0L
    /**
     * Claimed by compare-and-set in handleBrowserUrlCheck, so concurrent callers start at most one
     * URL check per 1.5 s.
     */
    private val lastBrowserUrlCheckRequestedAtMs: AtomicLong = AtomicLong(0L)

    /**
     * True from the moment a poll is posted until a poll decides not to repost.
     * scheduleFallbackPollIfNeeded checks it so that only one poll chain exists.
     */
    private val configPollScheduled: AtomicReference<Boolean> = AtomicReference(false)

    /**
     * Only the fields the worker reads are copied out of the AccessibilityEvent, so the worker
     * never touches the event object after the callback returns.
     */
    data class QueuedEvent(
        val eventType: Int,
        val packageName: String?,
        val className: String?,
        val enqueuedAtMs: Long,
    )

    /**
     * Written on the accessibility callback thread and emptied on the worker; every access holds
     * eventQueueLock.
     */
    private val eventQueue = ArrayDeque<QueuedEvent>()
    private val eventQueueLock = Any()

    /**
     * A single instance, so that removeCallbacks can drop a pending drain before a new one is
     * posted, leaving at most one drain queued.
     */
    private val drainRunnable: Runnable = Runnable { drainEventQueue() }

    /**
     * Runs on the worker to catch app switches that produce no event. Its finally block reposts it
     * for as long as requiresFallbackPoll holds. While the screen is off, it does nothing except
     * reschedule itself.
     */
    private val configPollRunnable = object : Runnable {
        override fun run() {
            try {
                val cfg = getSnapshot()
                // Clears the flag here. The finally block sees the same config and does not
                // repost.
                if (!requiresFallbackPoll(cfg)) {
                    configPollScheduled.set(false)
                } else if (isScreenInteractive()) {
                    // Resets are applied before any check, in the same order as
                    // rebuildSnapshotSync applies them.
                    usageLimitMonitor.resetManualTrackingForNewDay()
                    usageLimitMonitor.processUsageLimitResetsIfNeeded(storageHelper)

                    var pkg = lastForegroundPkg
                    val sinceForeground = SystemClock.elapsedRealtime() - lastForegroundEventAtMs
                    // Usage stats are queried when no accessibility event has arrived for a whole
                    // poll interval, or when the last event's package would be blocked or limited,
                    // because switching to an app outside the package filter sends no event. For
                    // example, with usage limits configured, the interval is 30 s without one.
                    if (sinceForeground >= fallbackPollInterval(cfg) ||
                        (pkg != null && (isPackageCurrentlyBlocked(pkg, cfg) || cfg.usageLimitPackages.contains(pkg)))
                    ) {
                        val recent = usageStatsHelper.getForegroundPackageRecent()
                        // A null result, or the same package, keeps the package taken from the
                        // last event.
                        if (recent != null && recent != pkg) {
                            lastForegroundPkg = recent
                            pkg = recent
                            // The app left no event, so its usage tracking stops here.
                            usageLimitMonitor.onWindowChangedAwayFrom(recent)
                        }
                    }

                    if (pkg != null && isPackageCurrentlyBlocked(pkg, cfg)) {
                        performAppBlockingAction(pkg)
                    }
                    if (pkg != null && cfg.usageLimitPackages.contains(pkg)) {
                        val now = System.currentTimeMillis()
                        // Throttled to one check per 30 s. For example, with the last check at t=0
                        // s, a poll at t=20 s skips it and a poll at t=50 s runs it. The callback
                        // zeroes the debounce so the block that follows is not suppressed.
                        if (now - lastUsageCheckTime >= USAGE_FALLBACK_CHECK_INTERVAL_MS) {
                            lastUsageCheckTime = now
                            usageLimitMonitor.checkUsageLimitsForCurrentApp(pkg) {
                                lastAppBlockingTime.set(0L)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                DebugLog.e(TAG, "configPollRunnable failed", e)
            } finally {
                // The snapshot is read again because a rebuild may have replaced it during this
                // run. For example, if the usage limits were removed, the next poll is posted
                // after 60 s instead of 30 s.
                val cfg = getSnapshot()
                val handler = workerHandler
                if (requiresFallbackPoll(cfg) && handler != null) {
                    handler.postDelayed(this, fallbackPollInterval(cfg))
                } else {
                    configPollScheduled.set(false)
                }
            }
        }
    }

    /**
     * Everything a blocking decision reads, built once per rebuild. Equality covers all eleven
     * fields, so two snapshots built from the same settings compare equal.
     */
    data class BlockingConfigSnapshot(
        val appBlockingMode: String,
        val hasAppBlocking: Boolean,
        val allBlockedApps: Set<String>,
        val usageLimitPackages: Set<String>,
        val websiteBlockingEnabled: Boolean,
        val websiteBlockingMode: String,
        val blockedDomains: List<String>,
        val allowedDomains: List<String>,
        val dynamicExemptHosts: List<String>,
        val forceStopProtectionEnabled: Boolean,
        val deviceAdminProtectionEnabled: Boolean,
    ) {
        /**
         * The five website fields are passed by position, so their order must match
         * WebsiteConfig's constructor.
         */
        fun toWebsiteConfig() = DomainBlocking.WebsiteConfig(
            websiteBlockingEnabled,
            websiteBlockingMode,
            blockedDomains,
            allowedDomains,
            dynamicExemptHosts,
        )

        override fun equals(other: Any?): Boolean {
            if (other !is BlockingConfigSnapshot) return false
            // The sets compare by content and the lists by order, so the same domains in a
            // different order make the snapshots unequal.
            return appBlockingMode == other.appBlockingMode &&
                hasAppBlocking == other.hasAppBlocking &&
                allBlockedApps == other.allBlockedApps &&
                usageLimitPackages == other.usageLimitPackages &&
                websiteBlockingEnabled == other.websiteBlockingEnabled &&
                websiteBlockingMode == other.websiteBlockingMode &&
                blockedDomains == other.blockedDomains &&
                allowedDomains == other.allowedDomains &&
                dynamicExemptHosts == other.dynamicExemptHosts &&
                forceStopProtectionEnabled == other.forceStopProtectionEnabled &&
                deviceAdminProtectionEnabled == other.deviceAdminProtectionEnabled
        }

        override fun hashCode(): Int {
            // Combines the same eleven fields as equals with a factor of 31, so equal snapshots
            // always hash the same.
            var result = appBlockingMode.hashCode()
            result = 31 * result + hasAppBlocking.hashCode()
            result = 31 * result + allBlockedApps.hashCode()
            result = 31 * result + usageLimitPackages.hashCode()
            result = 31 * result + websiteBlockingEnabled.hashCode()
            result = 31 * result + websiteBlockingMode.hashCode()
            result = 31 * result + blockedDomains.hashCode()
            result = 31 * result + allowedDomains.hashCode()
            result = 31 * result + dynamicExemptHosts.hashCode()
            result = 31 * result + forceStopProtectionEnabled.hashCode()
            result = 31 * result + deviceAdminProtectionEnabled.hashCode()
            return result
        }
    }

    /**
     * Before the first rebuild, this returns a default that blocks nothing: the mode is "block"
     * but both sets are empty, so requiresFallbackPoll returns false for it.
     */
    private fun getSnapshot(): BlockingConfigSnapshot {
        return snapshotRef.get() ?: BlockingConfigSnapshot(
            "block",
            false,
            emptySet(),
            emptySet(),
            false,
            "block",
            emptyList(),
            emptyList(),
            emptyList(),
            false,
            false,
        )
    }

    /**
     * If the power service can't be read, this returns true, so the poll keeps working rather than
     * going quiet.
     */
    private fun isScreenInteractive(): Boolean {
        return try {
            val pm = getSystemService(POWER_SERVICE) as PowerManager
            pm.isInteractive
        } catch (_: Exception) {
            true
        }
    }

    /**
     * Does nothing before the worker exists. Otherwise the rebuild is queued on the worker, behind
     * any drain or poll already there.
     */
    private fun requestConfigRebuild() {
        val handler = workerHandler ?: return
        handler.post {
            rebuildSnapshotSync()
        }
    }

    /**
     * The MMKV store is set up before anything reads storage, and the worker is started here so
     * that onServiceConnected can post to it.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            MmkvStore.ensureInitialized(this)
            workerThread.start()
            workerHandler = Handler(workerThread.looper)
        } catch (e: Exception) {
            DebugLog.e(TAG, "Service startup failed", e)
        }
    }

    /**
     * The lateinit helpers are created only here, so they are unset until the service connects.
     * activeInstance is published only after they exist, and each successful connection bumps the
     * generation counter that connectionGeneration exposes.
     */
    override fun onServiceConnected() {
        super.onServiceConnected()
        try {
            val handler = workerHandler
            if (handler == null) {
                DebugLog.e(TAG, "Service connected without a worker; keeping service inert")
                return
            }

            storageHelper = StorageHelper(this)
            usageStatsHelper = UsageStatsHelper(this)
            // The monitor is handed performAppBlockingAction, so a reached limit blocks through
            // the same debounced path as a blocked app.
            usageLimitMonitor = UsageLimitMonitor(this, usageStatsHelper) { pkg -> performAppBlockingAction(pkg) }
            uninstallProtection = UninstallProtection(this, mainHandler)
            activeInstance = this
            connectionGenerationCounter.incrementAndGet()

            val info = serviceInfo
            if (info != null) {
                // notificationTimeout is the minimum gap between events of the same type, and the
                // view-ID flag is OR-ed in so that the existing flags are kept.
                info.notificationTimeout = CONTENT_NOTIFICATION_TIMEOUT_MS
                info.flags = info.flags or AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS
                serviceInfo = info
            }

            // Until this first rebuild finishes, snapshotRef stays null, and onAccessibilityEvent
            // requests rebuilds instead of queueing events.
            handler.post { rebuildSnapshotSync() }
            maybeReturnToAppAfterAccessibilityGrant()

            DebugLog.d(TAG, "Service connected (MMKV + snapshot + event queue)")
        } catch (e: Exception) {
            activeInstance = null
            DebugLog.e(TAG, "Service connection failed; keeping service alive", e)
        }
    }

    /**
     * Acts only while the stored wizard flag is true. The launch intent is started on the main
     * thread after 250 ms, with flags that bring the app's existing task forward.
     */
    private fun maybeReturnToAppAfterAccessibilityGrant() {
        try {
            val mmkv = MmkvStore.parental(this)
            if (!mmkv.getBoolean("pc_wizard_active", false)) return

            val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return
            launchIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
            )
            Handler(Looper.getMainLooper()).postDelayed({ returnToAppActivity(this, launchIntent) }, 250L)
        } catch (e: Exception) {
            DebugLog.e(TAG, "maybeReturnToAppAfterAccessibilityGrant failed", e)
        }
    }

    /**
     * Runs on the worker and also runs directly from processQueuedEvent. The blocked set is the
     * all-time apps plus the apps of active schedules that are not usage limits; for example,
     * all-time {a} and an active schedule {b, c} give {a, b, c}. If any step throws, the previous
     * snapshot stays in place.
     */
    private fun rebuildSnapshotSync() {
        try {
            val allTimeAppIds = BlockingConfigQueries.getAllTimeBlockedAppIds(this)
            val activeSchedules = BlockingConfigQueries.getActiveSchedules(this)
            val scheduledApps = activeSchedules
                .filter { it.type != ScheduleType.USAGE_LIMIT }
                .flatMap { BlockingConfigQueries.getBlockedAppIds(this, it.id) }
                .toSet()
            val allBlockedApps = allTimeAppIds.toSet() + scheduledApps

            val usageLimitSchedules = BlockingConfigQueries.getUsageLimitSchedules(this)
            val usageLimitApps = usageLimitSchedules
                .flatMap { BlockingConfigQueries.getBlockedAppIds(this, it.id) }
                .toSet()

            val appBlockingMode = storageHelper.appBlockingMode
            val hasAppBlocking = allBlockedApps.isNotEmpty()

            val websiteEnabled = storageHelper.isWebsiteBlockingEnabled
            val websiteMode = storageHelper.websiteBlockingMode
            val blockedDomains = storageHelper.blockedDomains
            val allowedDomains = storageHelper.allowedDomains
            val exemptDomains = WebsiteBlockerExemptions.getDynamicExemptHosts(this)

            val forceStopProtection = BlockingConfigQueries.isForceStopProtectionEnabled(this)
            // The isInitialized check keeps an early rebuild from throwing; in that case admin
            // protection reads as false.
            val adminEnabled = ::uninstallProtection.isInitialized && uninstallProtection.isDeviceAdminEnabled()

            val newSnapshot = BlockingConfigSnapshot(
                appBlockingMode = appBlockingMode,
                hasAppBlocking = hasAppBlocking,
                allBlockedApps = allBlockedApps,
                usageLimitPackages = usageLimitApps,
                websiteBlockingEnabled = websiteEnabled,
                websiteBlockingMode = websiteMode,
                blockedDomains = blockedDomains,
                allowedDomains = allowedDomains,
                dynamicExemptHosts = exemptDomains,
                forceStopProtectionEnabled = forceStopProtection,
                deviceAdminProtectionEnabled = adminEnabled,
            )

            // The new snapshot is published before the filter and poll changes, so events arriving
            // meanwhile are judged by the new config.
            snapshotRef.set(newSnapshot)

            usageLimitMonitor.resetManualTrackingForNewDay()
            usageLimitMonitor.processUsageLimitResetsIfNeeded(storageHelper)

            // Restrict accessibility events to the packages that can trigger a blocking decision.
            val relevantPackages = buildSet {
                addAll(allBlockedApps)
                addAll(usageLimitApps)
                addAll(BlockingConfigQueries.ALWAYS_MONITORED_PACKAGES.toSet())
                // Settings packages are watched only while a protection needs them, and browsers
                // only while website blocking is on.
                if (forceStopProtection || adminEnabled) {
                    addAll(OemSettingsPackages.allKnownPackages)
                }
                if (websiteEnabled) {
                    addAll(BrowserUrlExtractor.getSupportedPackageNames())
                }
            }
            applyPackageFilter(relevantPackages)

            scheduleFallbackPollIfNeeded(newSnapshot)

            DebugLog.d(
                TAG,
                "Snapshot rebuilt: blocked=${allBlockedApps.size}, usage=${usageLimitApps.size}, web=$websiteEnabled",
            )
        } catch (e: Exception) {
            DebugLog.e(TAG, "Snapshot rebuild failed", e)
        }
    }

    private fun applyPackageFilter(packages: Set<String>) {
        // Repeated rebuilds with unchanged settings don't reassign serviceInfo on every run.
        if (lastAppliedPackageFilter != null && lastAppliedPackageFilter == packages) return
        lastAppliedPackageFilter = packages
        mainHandler.post { applyPackageFilterToService(this, packages) }
    }

    /**
     * A poll is needed only in "block" mode, and only when there is at least one blocked app or
     * usage-limited app.
     */
    private fun requiresFallbackPoll(cfg: BlockingConfigSnapshot): Boolean {
        if (cfg.appBlockingMode != "block") return false
        return cfg.hasAppBlocking || cfg.usageLimitPackages.isNotEmpty()
    }

    private fun fallbackPollInterval(cfg: BlockingConfigSnapshot): Long {
        // Usage limits need the shorter 30 s interval; otherwise the interval is 60 s.
        return if (cfg.usageLimitPackages.isNotEmpty()) {
            USAGE_LIMIT_FALLBACK_POLL_MS
        } else {
            BLOCKED_APP_FALLBACK_POLL_MS
        }
    }

    /**
     * When no poll is needed, any pending poll is removed. Otherwise only the caller that flips
     * the flag from false to true posts a poll; a true flag means a poll is already pending or
     * running and will repost itself.
     */
    private fun scheduleFallbackPollIfNeeded(cfg: BlockingConfigSnapshot) {
        if (!requiresFallbackPoll(cfg)) {
            workerHandler!!.removeCallbacks(configPollRunnable)
            configPollScheduled.set(false)
            return
        }
        while (true) {
            if (configPollScheduled.compareAndSet(false, true)) {
                workerHandler!!.postDelayed(configPollRunnable, fallbackPollInterval(cfg))
                return
            }
            if (configPollScheduled.get() == false) continue
            return
        }
    }

    /**
     * Every event from another package updates the foreground record, even types that are dropped
     * below, so the poll's staleness measure reflects any recent activity. Events from this app
     * are never recorded or queued.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        event ?: return
        try {
            val pkg = event.packageName?.toString()
            val eventType = event.eventType

            if (pkg != null && pkg != this.packageName) {
                lastForegroundPkg = pkg
                lastForegroundEventAtMs = SystemClock.elapsedRealtime()
            }

            if (eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED &&
                eventType != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
                return
            }

            if (pkg == this.packageName) return

            // No snapshot yet: a rebuild is requested and this event is dropped.
            val cfg = snapshotRef.get() ?: run {
                requestConfigRebuild()
                return
            }
            if (!shouldEnqueue(pkg, eventType, cfg)) return

            val queued = QueuedEvent(
                eventType = eventType,
                packageName = pkg,
                className = event.className?.toString(),
                enqueuedAtMs = SystemClock.elapsedRealtime(),
            )
            synchronized(eventQueueLock) {
                // At capacity, the oldest event is dropped; the 33rd queued event evicts the
                // first.
                if (eventQueue.size >= EVENT_QUEUE_CAPACITY) {
                    eventQueue.removeFirst()
                }
                eventQueue.addLast(queued)
            }

            val h = workerHandler!!
            // Removing and reposting keeps a single drain pending, however many events arrive
            // before it runs.
            h.removeCallbacks(drainRunnable)
            h.post(drainRunnable)
        } catch (e: Exception) {
            DebugLog.e(TAG, "onAccessibilityEvent failed (swallowed)", e)
        }
    }

    /**
     * Lets through only packages that some branch of processQueuedEvent can act on. Blocked and
     * usage-limited apps pass only in "block" mode.
     */
    private fun shouldEnqueue(
        pkg: String?,
        eventType: Int,
        cfg: BlockingConfigSnapshot,
    ): Boolean {
        pkg ?: return false
        if (BrowserUrlExtractor.isSupportedBrowser(pkg) && cfg.websiteBlockingEnabled) return true
        if (cfg.deviceAdminProtectionEnabled && OemSettingsPackages.isSettingsPackage(pkg)) return true
        if (cfg.forceStopProtectionEnabled && OemSettingsPackages.isSettingsPackage(pkg)) return true
        if (cfg.appBlockingMode == "block") {
            if (cfg.allBlockedApps.contains(pkg)) return true
            if (cfg.usageLimitPackages.contains(pkg)) return true
        }
        return false
    }

    /**
     * The lock is held only to take one event, so the callback thread can keep enqueueing while an
     * event is processed. The loop ends when the queue is empty, and a failing event is logged and
     * skipped.
     */
    private fun drainEventQueue() {
        while (true) {
            val event: QueuedEvent = synchronized(eventQueueLock) {
                if (eventQueue.isEmpty()) return
                eventQueue.removeFirst()
            }
            try {
                processQueuedEvent(event)
            } catch (e: Exception) {
                DebugLog.e(TAG, "processQueuedEvent failed (swallowed)", e)
            }
        }
    }

    private fun processQueuedEvent(event: QueuedEvent) {
        val pkg = event.packageName ?: return
        // This already runs on the worker, so a missing snapshot is rebuilt in place; if it is
        // still missing, the event is dropped.
        val cfg = snapshotRef.get() ?: run {
            rebuildSnapshotSync()
            snapshotRef.get() ?: return
        }

        if (cfg.usageLimitPackages.contains(pkg)) {
            val now = System.currentTimeMillis()
            val isWindowChange =
                event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
            // Window changes are always checked; content changes at most once per 60 s. For
            // example, with the last check at t=0 s, a content change at t=40 s is skipped and one
            // at t=70 s is checked.
            if (isWindowChange || now - lastUsageCheckTime >= USAGE_CHECK_INTERVAL) {
                lastUsageCheckTime = now
                if (isWindowChange) {
                    usageLimitMonitor.onWindowChangedAwayFrom(pkg)
                }
                usageLimitMonitor.checkUsageLimitsForCurrentApp(pkg) {
                    lastAppBlockingTime.set(0L)
                }
            }
        }

        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // The uninstall check runs only on window state changes, the events that carry the new
            // window's class name.
            uninstallProtection.checkForUninstallAttempt(pkg, event.className)
        }

        if (cfg.websiteBlockingEnabled && BrowserUrlExtractor.isSupportedBrowser(pkg)) {
            handleBrowserUrlCheck(pkg)
        }

        // Also runs when only force-stop protection is on, because that branch covers settings
        // packages.
        if (cfg.appBlockingMode == "block" || cfg.forceStopProtectionEnabled) {
            handleAppBlocking(pkg, cfg)
        }
    }

    private fun handleAppBlocking(pkg: String, cfg: BlockingConfigSnapshot) {
        if (cfg.forceStopProtectionEnabled && OemSettingsPackages.isSettingsPackage(pkg)) {
            // The settings-screen step reads the active window, so it is posted to the main
            // thread.
            mainHandler.post(ServiceActionRunnable(this, pkg, 0))
        }
        if (isPackageCurrentlyBlocked(pkg, cfg)) {
            performAppBlockingAction(pkg)
        }
    }

    /**
     * Uses a compare-and-set loop as a 1.5 s debounce. For example, with the last claim at 10 000
     * ms, an event at 11 000 ms returns, while one at 11 600 ms claims the slot and posts the
     * check.
     */
    private fun handleBrowserUrlCheck(pkg: String) {
        val nowMs = SystemClock.elapsedRealtime()
        while (true) {
            val last = lastBrowserUrlCheckRequestedAtMs.get()
            if (nowMs - last < URL_DEBOUNCE_MS) return
            if (lastBrowserUrlCheckRequestedAtMs.compareAndSet(last, nowMs)) break
        }
        mainHandler.post(ServiceActionRunnable(this, pkg, 1))
    }

    /**
     * An empty mode means no blocking. Otherwise a package is blocked only in "block" mode and
     * only if it is in the blocked set.
     */
    fun isPackageCurrentlyBlocked(pkg: String, cfg: BlockingConfigSnapshot): Boolean {
        if (cfg.appBlockingMode.isEmpty()) return false
        return cfg.appBlockingMode == "block" && cfg.allBlockedApps.contains(pkg)
    }

    /**
     * Debounced at 500 ms, per package: a new package resets the timer first. For example,
     * blocking a at t=0 and again at t=300 ms suppresses the second, while blocking b at t=300 ms
     * goes through. A null package is debounced against the last one.
     */
    fun performAppBlockingAction(pkg: String? = null) {
        val nowUptime = SystemClock.uptimeMillis()
        if (pkg != null && pkg != lastBlockedPackage) {
            lastBlockedPackage = pkg
            lastAppBlockingTime.set(0L)
        }
        if (nowUptime - lastAppBlockingTime.get() < APP_BLOCKING_DEBOUNCE_MS) return
        lastAppBlockingTime.set(nowUptime)
        if (pkg != null) lastBlockedPackage = pkg

        mainHandler.post(ServiceStepRunnable(this, 1))
    }

    /**
     * Tries back first and falls back to home if back is refused or throws; repeats within 500 ms
     * are dropped.
     */
    private fun performWebsiteBlockingAction() {
        val now = System.currentTimeMillis()
        if (now - lastWebsiteBlockingTime.get() < WEBSITE_BLOCKING_DEBOUNCE_MS) return
        lastWebsiteBlockingTime.set(now)
        try {
            if (!performGlobalAction(GLOBAL_ACTION_BACK)) {
                performGlobalAction(GLOBAL_ACTION_HOME)
            }
        } catch (e: Exception) {
            DebugLog.w(TAG, "Website blocking action failed", e)
            try { performGlobalAction(GLOBAL_ACTION_HOME) } catch (_: Exception) {}
        }
    }

    override fun onInterrupt() {
        DebugLog.d(TAG, "Service interrupted")
    }

    /**
     * activeInstance is cleared first so static callers stop reaching this service. Pending worker
     * and main posts are dropped, and quitSafely lets the message in progress finish.
     */
    override fun onDestroy() {
        try {
            activeInstance = null
            workerHandler?.removeCallbacksAndMessages(null)
            if (::usageLimitMonitor.isInitialized) {
                usageLimitMonitor.stopAll()
            }
            mainHandler.removeCallbacksAndMessages(null)
            workerThread.quitSafely()
        } catch (e: Exception) {
            DebugLog.e(TAG, "onDestroy cleanup failed", e)
        }
        super.onDestroy()
    }

    /**
     * The static helpers take the service explicitly and run with it as the receiver, so outside
     * runnables can reach its private members.
     */
    companion object {
        private const val TAG = "AppBlockerService"

        private const val APP_BLOCKING_DEBOUNCE_MS = 500L
        private const val WEBSITE_BLOCKING_DEBOUNCE_MS = 500L
        private const val USAGE_CHECK_INTERVAL = 60000L
        private const val USAGE_FALLBACK_CHECK_INTERVAL_MS = 30_000L
        private const val BLOCKED_APP_FALLBACK_POLL_MS = 60_000L
        private const val USAGE_LIMIT_FALLBACK_POLL_MS = 30_000L
        private const val URL_DEBOUNCE_MS = 1500L
        private const val CONTENT_NOTIFICATION_TIMEOUT_MS = 400L
        private const val EVENT_QUEUE_CAPACITY = 32

        @Volatile
        private var activeInstance: AppBlockerService? = null
        /**
         * Shared by all instances and only ever incremented, so a changed value shows the service
         * reconnected.
         */
        private val connectionGenerationCounter = AtomicLong(0L)

        val connectionGeneration: Long
            get() = connectionGenerationCounter.get()

        /**
         * Does nothing while no service is connected.
         */
        fun invalidateBlockingConfigCache() {
            activeInstance?.requestConfigRebuild()
        }

        /** True after accessibility service has connected and can block. */
        fun isServiceBound(): Boolean = activeInstance != null

        // The service's worker steps and main-thread checks, as the helper runnables call them.
        @JvmStatic
        fun rebuildSnapshotFor(service: AppBlockerService) = service.rebuildSnapshotSync()

        @JvmStatic
        fun runRequestedConfigRebuild(service: AppBlockerService) = service.rebuildSnapshotSync()

        @JvmStatic
        fun drainQueueForService(service: AppBlockerService) = service.drainEventQueue()

        /**
         * Zeroes the debounce so the next performAppBlockingAction runs at once.
         */
        @JvmStatic
        fun resetAppBlockingTime(service: AppBlockerService): Any = service.lastAppBlockingTime.set(0L)

        @JvmStatic
        fun resetLastAppBlockingTime(service: AppBlockerService): Any = service.lastAppBlockingTime.set(0L)

        @JvmStatic
        fun returnToAppActivity(service: AppBlockerService, launchIntent: Intent): Unit = with(service) {
            try {
                startActivity(launchIntent)
                DebugLog.d(TAG, "Returned to app after accessibility grant")
            } catch (e: Exception) {
                DebugLog.e(TAG, "Failed to bring app to foreground", e)
            }
        }

        @JvmStatic
        fun applyPackageFilterToService(service: AppBlockerService, packages: Set<String>): Unit = with(service) {
            try {
                val current = serviceInfo ?: return@with
                current.packageNames = if (packages.isEmpty()) null else packages.toTypedArray()
                serviceInfo = current
                DebugLog.d(TAG, "Updated packageNames filter: ${packages.size} entries")
            } catch (e: Exception) {
                DebugLog.w(TAG, "Failed to apply package filter", e)
            }
        }

        /**
         * Reads the active window's root and blocks the package if the uninstall helper finds
         * app-info elements in it. The root is recycled in every case.
         */
        @JvmStatic
        fun checkAppInfoScreen(service: AppBlockerService, pkg: String): Unit = with(service) {
            try {
                val root = rootInActiveWindow ?: return@with
                try {
                    if (uninstallProtection.containsAppInfoElements(pkg, root)) {
                        performAppBlockingAction(pkg)
                    }
                } finally {
                    try { root.recycle() } catch (_: Exception) {}
                }
            } catch (e: Exception) {
                DebugLog.w(TAG, "app-info check failed", e)
            }
        }

        /**
         * The root is recycled right after the URL is read. A missing or blank URL, or a missing
         * snapshot, ends the check without blocking; otherwise the URL is tested against the
         * current snapshot's website config.
         */
        @JvmStatic
        fun checkBrowserUrlOnMain(service: AppBlockerService, pkg: String): Unit = with(service) {
            try {
                val root = rootInActiveWindow
                val url = if (root != null) {
                    try {
                        BrowserUrlExtractor.extractUrl(pkg, root)
                    } finally {
                        try { root.recycle() } catch (_: Exception) {}
                    }
                } else null
                val cfg = snapshotRef.get()
                if (cfg != null && !url.isNullOrBlank()) {
                    if (DomainBlocking.isDomainBlocked(url, cfg.toWebsiteConfig())) {
                        DebugLog.i(TAG, "Blocking website: $url")
                        performWebsiteBlockingAction()
                    }
                }
            } catch (e: Exception) {
                DebugLog.w(TAG, "URL extract on main failed", e)
            }
        }

        /**
         * Home is tried first; recents is used if home is refused or throws.
         */
        @JvmStatic
        fun performBlockingNavigation(service: AppBlockerService): Unit = with(service) {
            try {
                if (!performGlobalAction(GLOBAL_ACTION_HOME)) {
                    performGlobalAction(GLOBAL_ACTION_RECENTS)
                }
            } catch (e: Exception) {
                DebugLog.w(TAG, "App blocking action failed", e)
                try { performGlobalAction(GLOBAL_ACTION_RECENTS) } catch (_: Exception) {}
            }
        }
    }
}
