/*
 * Calls the "ParentalControl" module functions as JavaScript would, covering schedules and usage
 * limits, app and domain lists, blocking modes, permission probes, the auto-start and device admin
 * intents, and clearAllData. Robolectric's shadows supply the settings, app ops, package manager
 * and device policy state the functions read. call requires each promise to be settled by the time
 * callFunction returns, so every function tested here completes on the calling thread. A rejection
 * comes back as "!" plus its error code.
 */
package com.minolia.parental_control_manager

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Process
import android.provider.Settings
import app.bridge2.PromiseResolver
import com.minolia.kids.MainApplication
import com.tencent.mmkv.MMKV
import expo.modules.kotlin.JsPromise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ParentalControlModuleTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun setUp() {
        MMKV.initialize(app)
    }

    private fun call(function: String, vararg args: Any?): Any? {
        val promise = JsPromise()
        app.appContext.callFunction("ParentalControl", function, args.toList(), PromiseResolver(promise))
        // A function that settled later, on another thread, would fail here instead of returning a
        // value.
        assertTrue(promise.isSettled)
        return promise.errorCode?.let { "!$it" } ?: promise.value
    }

    /**
     * The default end lies far in the future, and the name repeats the id.
     */
    private fun params(id: String, type: String, start: String, end: String = "2099-01-01T10:00:00") =
        mapOf("scheduleId" to id, "scheduleName" to id, "scheduleType" to type, "startTime" to start, "endTime" to end)

    @Test
    fun schedulesAndUsageLimitsAreCreatedListedAndCancelled() {
        // Lowercase "daily" is accepted and listed as "DAILY".
        call("createSchedule", params("bed", "daily", "2024-01-01T21:00:00", "2024-01-01T22:00:00"))
        call("createSchedule", params("focus", "INSTANT", "2024-01-01T10:00:00"))
        // A usage limit takes no start or end time.
        call("createUsageLimit", mapOf("scheduleId" to "games", "scheduleName" to "Games", "usageLimitSeconds" to 3600))
        call("saveAppDetailList", "games", listOf(mapOf("appName" to "Game", "appId" to "com.game")))
        @Suppress("UNCHECKED_CAST")
        val listed = call("getSchedules") as List<Map<String, Any?>>
        assertEquals(listOf("DAILY", "INSTANT", "USAGE_LIMIT"), listed.map { it["type"] })
        // The limit comes back as the integer 3600.
        assertEquals(3600, listed[2]["usageLimitSeconds"])
        assertEquals(listOf(mapOf("appName" to "Game", "appId" to "com.game")), call("getAppDetailList", "games"))
        // A malformed date is refused by the stored form's parser; nothing is saved.
        assertEquals("!ERR_UNEXPECTED", call("createSchedule", params("bad", "INSTANT", "tomorrow")))
        // An unknown schedule type is also refused with ERR_UNEXPECTED.
        assertEquals("!ERR_UNEXPECTED", call("createSchedule", params("bad", "WEEKLY", "2024-01-01T10:00:00")))
        // Cancelling the usage limit clears the app list stored under its id too.
        call("cancelSchedule", "games")
        assertEquals(emptyList<Any>(), call("getAppDetailList", "games"))
        assertEquals(listOf("bed", "focus"), (call("getSchedules") as List<*>).map { (it as Map<*, *>)["id"] })
    }

    @Test
    fun appListIsSavedReadAndCleared() {
        // The key comes from the module, so the test follows whatever key it uses.
        val key = call("getAllTimeBlockedAppsKey") as String
        call("saveAppDetailList", key, listOf(mapOf("appName" to "Chrome", "appId" to "com.android.chrome")))
        // Only the ids of the stored apps are returned.
        assertEquals(listOf("com.android.chrome"), call("getAllTimeBlockedAppIds"))
        call("clearAppDetailList", key)
        assertEquals(emptyList<String>(), call("getAllTimeBlockedAppIds"))
    }

    @Test
    fun domainsAreSavedReadAndCleared() {
        call("saveBlockedDomains", listOf("example.com"))
        call("saveAllowedDomains", listOf("school.org", "kids.net"))
        assertEquals(listOf("example.com"), call("getBlockedDomains"))
        assertEquals(listOf("school.org", "kids.net"), call("getAllowedDomains"))
        call("clearBlockedDomains")
        call("clearAllowedDomains")
        assertEquals(emptyList<String>(), call("getBlockedDomains"))
        assertEquals(emptyList<String>(), call("getAllowedDomains"))
        // A single string where a list is expected is refused with ERR_ARGUMENT_CAST.
        assertEquals("!ERR_ARGUMENT_CAST", call("saveBlockedDomains", "example.com"))
    }

    @Test
    fun blockingModesAreSetAndRead() {
        // Defaults: app mode "block" and website blocking off.
        assertEquals("block", call("getAppBlockingMode"))
        assertEquals(false, call("isWebsiteBlockingEnabled"))
        call("setAppBlockingMode", "allow")
        call("setWebsiteBlockingMode", "allow")
        call("setWebsiteBlockingEnabled", true)
        // The store keeps "allow" of the app mode as "block".
        assertEquals("block", call("getAppBlockingMode"))
        assertEquals("allow", call("getWebsiteBlockingMode"))
        assertEquals(true, call("isWebsiteBlockingEnabled"))
        // An empty string is stored and returned as it is.
        call("setAppBlockingMode", "")
        assertEquals("", call("getAppBlockingMode"))
    }

    @Test
    fun permissionStateFollowsSettingsAndAppOps() {
        assertEquals(false, call("isAccessibilityServiceEnabled"))
        // The setting is a colon-separated list; this service's flattened component is found among
        // other entries.
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "other/.Service:" + ComponentName(app, AppBlockerService::class.java).flattenToString(),
        )
        assertEquals(true, call("isAccessibilityServiceEnabled"))
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // MODE_IGNORED for usage stats reads as no permission.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        assertEquals(false, call("hasUsageStatsPermission"))
        assertEquals(false, call("isServiceBound"))
        // getPermissions reports the two probes above, with screenTimeAuthorized false.
        assertEquals(mapOf("accessibility" to true, "usageStats" to false, "screenTimeAuthorized" to false), call("getPermissions"))
        assertEquals(0, call("getAuthorizationStatus"))
    }

    @Test
    fun autoStartScreenIsFoundAndOpened() {
        // False while no activity resolves for the auto-start screen.
        assertEquals(false, call("canOpenAutoStartSettings"))
        val screen = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = screen.packageName
            applicationInfo = ApplicationInfo().apply { packageName = screen.packageName }
        })
        // A ResolveInfo for the explicit component intent makes that screen resolvable.
        pm.addResolveInfoForIntent(Intent().setComponent(screen), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = screen.packageName; name = screen.className }
        })
        assertEquals(true, call("canOpenAutoStartSettings"))
        // Once the screen resolves, isAutoStartEnabled reports true.
        assertEquals(true, call("isAutoStartEnabled"))
        assertEquals(true, call("openAutoStartSettings"))
        // Opening it starts exactly that component.
        assertEquals(screen, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun deviceAdminStateAndRequest() {
        assertEquals(false, call("isDeviceAdminActive"))
        // Requesting returns true and starts the add-admin activity.
        assertEquals(true, call("requestDeviceAdmin"))
        // The request names the admin: Settings closes a request without one at once.
        val request = shadowOf(app).nextStartedActivity
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.action)
        // The admin receiver is named within this app's package.
        val admin = ComponentName(app, "com.minolia.kids.DeviceAdminReceiver")
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName::class.java))
        val dpm = app.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        // Marking the receiver active in the shadow policy manager flips the state to true.
        shadowOf(dpm).setActiveAdmin(admin)
        assertEquals(true, call("isDeviceAdminActive"))
    }

    @Test
    fun clearAllDataEmptiesBothStores() {
        call("saveBlockedDomains", listOf("example.com"))
        call("setForceStopProtectionEnabled", true)
        // Written straight to the usage store so clearAllData's effect on that second store can be
        // checked.
        MmkvStore.usage(app).encode("last_manual_tracking_reset", "2024-01-01")
        call("clearAllData")
        assertEquals(emptyList<String>(), call("getBlockedDomains"))
        assertEquals(false, call("isForceStopProtectionEnabled"))
        assertEquals(null, MmkvStore.usage(app).decodeString("last_manual_tracking_reset", null))
        // After clearing, the parental store still reads prefs_migrated_v1 as true.
        assertEquals(true, MmkvStore.parental(app).decodeBool("prefs_migrated_v1", false))
    }
}
