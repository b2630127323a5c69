/*
 * Runs AppBlockerService under Robolectric. Settings are written through StorageHelper into MMKV,
 * the service is connected the way the system does it, accessibility events and fake windows are
 * fed to it, and the shadow records the global actions it performs. After each event the service's
 * worker looper and the main looper are idled, so the decision is visible when the assertion runs.
 * Debounces and polls are driven by advancing the shadow clock, and usage limits are tested on
 * UsageLimitMonitor directly, with the main looper's idleFor passing the time spent in an app.
 * Further cases cover the browser URL extractor, settings-page protection and the boot receiver.
 */
package com.minolia.parental_control_manager

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME
import android.app.admin.DevicePolicyManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.os.Looper.getMainLooper
import android.os.PowerManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
import android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
import android.view.accessibility.AccessibilityNodeInfo
import com.minolia.kids.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppBlockerServiceTest {
    /**
     * Getters, so each use builds a fresh StorageHelper over the same MMKV data.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val storage get() = StorageHelper(app)
    private var service: AppBlockerService? = null
    /**
     * Valid only after connect(); it lists global action codes in the order performed.
     */
    private val actions get() = shadowOf(service!!).globalActionsPerformed

    @Before
    fun setUp() {
        // MMKV must be initialized before any StorageHelper read or write.
        MMKV.initialize(app)
        // A device has been up for a while: the debounces measure from zero.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
    }

    @After
    fun tearDown() {
        service?.onDestroy()
    }

    /** Creates the service and connects it as Android does once the user enables it. */
    private fun connect() {
        service = Robolectric.setupService(AppBlockerService::class.java).also {
            // onServiceConnected is protected on AccessibilityService, so it is reached by
            // reflection.
            AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(it)
        }
        // Lets the worker finish loading its config before the first event.
        settle()
    }

    /** Runs the worker and the main thread until both are idle. */
    private fun settle() = repeat(3) {
        // Three rounds, because work idled on one looper can post more onto the other.
        shadowOf(service!!.workerHandler!!.looper).idle()
        shadowOf(getMainLooper()).idle()
    }

    private fun event(pkg: String, type: Int = TYPE_WINDOW_STATE_CHANGED, cls: String? = null) {
        // className stays null unless a test needs a specific screen.
        service!!.onAccessibilityEvent(AccessibilityEvent(type).apply { packageName = pkg; className = cls })
        settle()
    }

    private fun node(text: String?, id: String? = null, vararg children: AccessibilityNodeInfo): AccessibilityNodeInfo =
        AccessibilityNodeInfo.obtain().apply {
            this.text = text
            viewIdResourceName = id
            children.forEach { shadowOf(this).addChild(it) }
        }

    /**
     * The nodes sit under a root with no text, which the service reads as the active window.
     */
    private fun show(vararg nodes: AccessibilityNodeInfo) = shadowOf(service!!).setRootInActiveWindow(node(null, null, *nodes))

    /**
     * Stored under the all-time list, with each package used for both fields of its AppDetail.
     */
    private fun block(vararg ids: String) = storage.saveAppDetailList(storage.allTimeBlockedAppsKey, ids.map { AppDetail(it, it) })

    /**
     * A USAGE_LIMIT schedule whose apps are saved under the schedule's own id.
     */
    private fun limit(id: String, seconds: Int, pkg: String) {
        storage.saveSchedule(Schedule(id, id, ScheduleType.USAGE_LIMIT, Date(), Date(), seconds))
        storage.saveAppDetailList(id, listOf(AppDetail(pkg, pkg)))
    }

    @Test
    fun blockedAppInFrontGoesHomeAndAnAllowedOneIsLeftAlone() {
        block("com.game")
        connect()
        event("com.notes")
        // An app that is not blocked gets no action.
        assertEquals(emptyList<Int>(), actions)
        event("com.game")
        assertEquals(listOf(GLOBAL_ACTION_HOME), actions)
    }

    @Test
    fun theSameBlockedAppIsSentHomeAgainOnlyAfterHalfASecond() {
        block("com.game", "com.video")
        connect()
        event("com.game")
        // A second event from the same package within 500 ms is ignored.
        event("com.game", TYPE_WINDOW_CONTENT_CHANGED)
        assertEquals(1, actions.size)
        // Another package is acted on at once.
        event("com.video")
        assertEquals(2, actions.size)
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        // Exactly 500 ms later, the same package is acted on again.
        event("com.video", TYPE_WINDOW_CONTENT_CHANGED)
        assertEquals(3, actions.size)
    }

    @Test
    fun appPastItsUsageLimitGoesHome() {
        // 61 s of foreground time against a 60 s limit.
        limit("games", 60, "com.game")
        val now = System.currentTimeMillis()
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_BEST,
            UsageStatsBuilder.newBuilder().setPackageName("com.game").setFirstTimeStamp(now - 2_000)
                .setLastTimeStamp(now - 1_000).setTotalTimeInForeground(61_000).build(),
        )
        connect()
        event("com.game")
        // The stats alone are enough: the first event sends the app home.
        assertEquals(listOf(GLOBAL_ACTION_HOME), actions)
    }

    @Test
    fun manualUsageIsClearedOnANewDayAndOncePerScheduleReset() {
        limit("games", 60, "com.game")
        /** 50 s in the app, then away, [reset], then 15 s more: is the 60 s limit reached? */
        fun reachedAfter(reset: (UsageLimitMonitor) -> Unit): Boolean {
            val reached = mutableListOf<String>()
            val monitor = UsageLimitMonitor(app, UsageStatsHelper(app)) { reached += it }
            monitor.resetManualTrackingForNewDay()
            // Starts manual tracking for the app; idling the main looper for 50 s passes that time
            // in it.
            monitor.checkUsageLimitsForCurrentApp("com.game") {}
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(50))
            // Leaving for another app ends the 50 s session before the reset runs.
            monitor.onWindowChangedAwayFrom("com.notes")
            reset(monitor)
            monitor.checkUsageLimitsForCurrentApp("com.game") {}
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15))
            monitor.stopAll()
            // True only if the limit fired exactly once, for com.game.
            return reached == listOf("com.game")
        }
        // Both resets run each time; which one clears the 50 s depends on the stored state.
        val resets = { monitor: UsageLimitMonitor ->
            monitor.resetManualTrackingForNewDay()
            monitor.processUsageLimitResetsIfNeeded(storage)
        }
        // Same day, no reset requested: the time adds up.
        assertTrue(reachedAfter(resets))
        // A pending reset flag for the games schedule clears the earlier time, so 15 s falls
        // short.
        storage.saveString("usage_reset_games", "1")
        assertFalse(reachedAfter(resets))
        storage.saveString("usage_reset_games", "")
        // With the flag emptied, a past last-reset date makes the new-day reset clear the 50 s.
        assertFalse(reachedAfter { MmkvStore.usage(app).encode("last_manual_tracking_reset", "2000-01-01"); resets(it) })
    }

    @Test
    fun anEarlierSessionThatTodaysUsageStatsHoldCountsOnceOnReturn() {
        limit("games", 60, "com.game")
        val reached = mutableListOf<String>()
        val monitor = UsageLimitMonitor(app, UsageStatsHelper(app)) { reached += it }
        monitor.resetManualTrackingForNewDay()
        monitor.checkUsageLimitsForCurrentApp("com.game") {}
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(40))
        // The 40 s session is tracked by hand before the usage stats learn of it.
        monitor.onWindowChangedAwayFrom("com.notes")
        val now = System.currentTimeMillis()
        // The stats then report the same 40 s; counting both would already pass the 60 s limit on
        // return.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_BEST,
            UsageStatsBuilder.newBuilder().setPackageName("com.game").setFirstTimeStamp(now - 40_000)
                .setLastTimeStamp(now).setTotalTimeInForeground(40_000).build(),
        )
        monitor.checkUsageLimitsForCurrentApp("com.game") {}
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15))
        // 55 s in all: the check arms the limit's last 5 s.
        monitor.checkUsageLimitsForCurrentApp("com.game") {}
        // Nothing is reached yet at 55 s, which shows the 40 s was counted once.
        assertEquals(emptyList<String>(), reached)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10))
        monitor.stopAll()
        // The armed last 5 s run out within the next 10 s.
        assertEquals(listOf("com.game"), reached)
    }

    @Test
    fun blockedUrlInABrowserGoesBackAndAnAllowedOneIsLeftAlone() {
        storage.saveWebsiteBlockingEnabled(true)
        // The list holds the bare domain; the blocked page below is on a subdomain.
        storage.saveBlockedDomains(listOf("games.com"))
        connect()
        fun browse(url: String) {
            // The URL sits in a node with the browser's address-bar view id.
            show(node(url, "com.android.chrome:id/url_bar"))
            event("com.android.chrome", TYPE_WINDOW_CONTENT_CHANGED)
        }
        // This read finds an allowed URL and starts the 1.5 s window.
        browse("https://school.org/lesson")
        // Within 1.5 s of the last read the address bar is not read again.
        browse("https://m.games.com/play")
        assertEquals(emptyList<Int>(), actions)
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        browse("https://m.games.com/play")
        // Once read, m.games.com matches the blocked games.com, and the service goes back rather
        // than home.
        assertEquals(listOf(GLOBAL_ACTION_BACK), actions)
    }

    @Test
    fun urlIsTakenFromTheAddressBarNodeOfTheBrowsersTree() {
        // The address bar sits two levels down, beside a title node, with padding spaces around
        // the URL.
        val page = {
            node(null, null, node("News", "com.android.chrome:id/title"),
                node(null, null, node(" https://a.org/x ", "com.android.chrome:id/url_bar")))
        }
        // Found by its view id and trimmed.
        assertEquals("https://a.org/x", BrowserUrlExtractor.extractUrl("com.android.chrome", page()))
        // The same tree under another browser package gives null, since the id carries the first
        // browser's package; a non-browser app gives null too.
        assertNull(BrowserUrlExtractor.extractUrl("org.mozilla.firefox", page()))
        assertNull(BrowserUrlExtractor.extractUrl("com.notes", page()))
    }

    @Test
    fun deviceAdminDeactivationScreenGoesHomeWithAToast() {
        val dpm = app.getSystemService(DevicePolicyManager::class.java)
        // Marks the app's admin receiver active, so its deactivation screen is protected.
        shadowOf(dpm).setActiveAdmin(ComponentName(app, "com.minolia.kids.DeviceAdminReceiver"))
        connect()
        show(node("Deactivate this device admin app"))
        // The settings screen for adding an admin, showing the deactivation text.
        event("com.android.settings", cls = "com.android.settings.DeviceAdminAdd")
        assertEquals(listOf(GLOBAL_ACTION_HOME), actions)
        // The home action comes with this toast.
        assertEquals("Uninstall protection enabled - App is protected", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anotherAppsInfoPageWithForceStopIsLeftAlone() {
        storage.saveBoolean(storage.forceStopProtectionKey, true)
        connect()
        // The page names Calculator, not this app, so Force stop there is not acted on even with
        // protection on.
        show(node("Calculator"), node("Force stop"))
        event("com.android.settings", TYPE_WINDOW_CONTENT_CHANGED)
        assertEquals(emptyList<Int>(), actions)
    }

    @Test
    fun fallbackPollFindsABlockedAppInFrontWhileTheScreenIsOn() {
        block("com.game")
        val power = shadowOf(app.getSystemService(PowerManager::class.java))
        shadowOf(app.getSystemService(UsageStatsManager::class.java))
            .addEvent("com.game", System.currentTimeMillis() - 1_000, UsageEvents.Event.ACTIVITY_RESUMED)
        // The screen is off for the first minute, so the poll acts on nothing.
        power.setIsInteractive(false)
        connect()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60))
        settle()
        assertEquals(emptyList<Int>(), actions)
        power.setIsInteractive(true)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60))
        settle()
        // Once the screen is on, the poll within the next minute finds the game in front from
        // usage events and sends it home.
        assertEquals(listOf(GLOBAL_ACTION_HOME), actions)
    }

    @Test
    fun pollLooksUpTheAppInFrontWhenTheLastEventNamedABlockedOne() {
        block("com.game")
        connect()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(55))
        event("com.game")
        // The child then opens an app outside the event filter, which only usage stats see.
        shadowOf(app.getSystemService(UsageStatsManager::class.java))
            .addEvent("com.notes", System.currentTimeMillis() - 1_000, UsageEvents.Event.ACTIVITY_RESUMED)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        settle()
        // The single HOME comes from the event; the poll reads com.notes as the app in front and
        // adds nothing.
        assertEquals(listOf(GLOBAL_ACTION_HOME), actions)
    }

    @Test
    fun storageWriteRebuildsTheBlockingConfig() {
        connect()
        // Nothing is blocked yet, so no action.
        event("com.game")
        block("com.game")
        // The storage write is picked up and the config rebuilt before the next event.
        settle()
        event("com.game")
        // No debounce applies, because the first event produced no action.
        assertEquals(listOf(GLOBAL_ACTION_HOME), actions)
    }

    @Test
    fun afterBootTheLauncherActivityIsReEnabledWhileIconMonitoringIsOn() {
        val pm = app.packageManager
        val launcher = ComponentName(app, MainActivity::class.java)
        fun bootWith(disabled: Int): Int {
            pm.setComponentEnabledSetting(launcher, disabled, 0)
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            shadowOf(getMainLooper()).idle()
            return pm.getComponentEnabledSetting(launcher)
        }
        // With icon monitoring off, boot leaves the launcher activity disabled.
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, bootWith(COMPONENT_ENABLED_STATE_DISABLED))
        storage.saveBoolean("icon_monitoring_active", true)
        // With icon_monitoring_active set, boot re-enables it.
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, bootWith(COMPONENT_ENABLED_STATE_DISABLED))
    }
}
