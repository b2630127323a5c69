package com.minolia.parental_control_manager

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import app.bridge2.PromiseResolver2
import com.minolia.parental_control_manager.bridge.CreateScheduleParamsRecord
import com.minolia.parental_control_manager.bridge.CreateUsageLimitParamsRecord
import com.minolia.parental_control_manager.bridge.ParentalPermissionsRecord
import com.minolia.parental_control_manager.bridge.toRecord
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import org.json.JSONObject
import java.util.Date

/**
 * The parental-control module: schedules, usage limits, app lists, website and app blocking
 * settings, permission and device-admin state, the vendor auto-start screens, the app picker, home
 * shortcuts and the app icon view. Functions whose
 * compiled pieces are in the tree are declared in that form (argument-type providers and bodies).
 */
class ParentalControlModule : Module() {

    private val context: Context
        get() = appContext.reactContext ?: throw Exceptions.AppContextLost()

    private val storageHelper: StorageHelper by lazy { createStorageHelper(this) }

    private val appPickerController: AppPickerController by lazy { createAppPickerController(this) }

    private val homeShortcutManager: HomeShortcutManager by lazy { createHomeShortcutManager(this) }

    private val adminComponent: ComponentName
        get() = ComponentName(context, "com.minolia.kids.DeviceAdminReceiver")

    override fun definition() = ModuleDefinition {
        Name("ParentalControl")

        AsyncFunctionComponent("setWebsiteBlockingEnabled", arrayOf(DefinitionAsyncFunction2)) {
            storageHelper.saveWebsiteBlockingEnabled(it[0] as Boolean)
        }
        AsyncFunctionComponent("setForceStopProtectionEnabled", arrayOf(DefinitionAsyncFunction41)) {
            storageHelper.saveBooleanAndInvalidate(storageHelper.forceStopProtectionKey, it[0] as Boolean)
        }
        AsyncFunctionComponent("setMonitoringActive", arrayOf(ParentalControlModuleDefinitionLambda92InlinedAsyncFunction74)) {
            BlockingConfigQueries.setMonitoringActive(context, it[0] as Boolean)
        }

        AsyncFunctionComponent("cancelSchedule", arrayOf(DefinitionAsyncFunction5)) {
            storageHelper.cancelSchedule(it[0] as String)
        }
        AsyncFunctionComponent("getAppDetailList", arrayOf(DefinitionAsyncFunction11)) {
            storageHelper.getAppDetailList(it[0] as String).map { app -> app.toRecord() }
        }
        AsyncFunctionComponent("clearAppDetailList", arrayOf(DefinitionAsyncFunction38)) {
            storageHelper.clearAppDetailList(it[0] as String)
        }
        AsyncFunctionComponent("setAppBlockingMode", arrayOf(DefinitionAsyncFunction50)) {
            storageHelper.saveAppBlockingMode(it[0] as String)
        }
        AsyncFunctionComponent("setWebsiteBlockingMode", arrayOf(DefinitionAsyncFunction62)) {
            storageHelper.saveWebsiteBlockingMode(it[0] as String)
        }
        AsyncFunctionComponent("isProtectedApp", arrayOf(DefinitionAsyncFunction65)) {
            PreInstalledAppDetector(context).isProtectedApp(it[0] as String)
        }
        AsyncFunctionComponent("isPreInstalledApp", arrayOf(ParentalControlModuleDefinitionLambda92InlinedAsyncFunction80)) {
            PreInstalledAppDetector(context).isPreInstalledApp(it[0] as String)
        }
        // The usage monitor clears a schedule's manual usage once each time this value changes.
        AsyncFunctionComponent("resetUsageLimit", arrayOf(ParentalControlModuleDefinitionLambda92InlinedAsyncFunction71)) {
            storageHelper.saveStringAndInvalidate("usage_reset_${it[0]}", System.currentTimeMillis().toString())
        }

        AsyncFunctionComponent("createSchedule", arrayOf(DefinitionAsyncFunction59)) {
            createSchedule(it[0] as CreateScheduleParamsRecord)
        }
        AsyncFunctionComponent("createUsageLimit", arrayOf(DefinitionAsyncFunction68)) {
            val params = it[0] as CreateUsageLimitParamsRecord
            val now = Date()
            storageHelper.saveSchedule(
                Schedule(params.scheduleId, params.scheduleName, ScheduleType.USAGE_LIMIT, now, now, params.usageLimitSeconds),
            )
        }
        AsyncFunctionComponent("saveAppDetailList", arrayOf(DefinitionAsyncFunction19, DefinitionAsyncFunction20)) {
            @Suppress("UNCHECKED_CAST")
            val apps = (it[1] as List<Map<String, String>>).map { app -> AppDetail(app["appName"] ?: "", app["appId"] ?: "") }
            storageHelper.saveAppDetailList(it[0] as String, apps)
        }
        @Suppress("UNCHECKED_CAST")
        AsyncFunctionComponent("saveBlockedDomains", arrayOf(DefinitionAsyncFunction32)) {
            storageHelper.saveBlockedDomains(it[0] as List<String>)
        }
        @Suppress("UNCHECKED_CAST")
        AsyncFunctionComponent("saveAllowedDomains", arrayOf(DefinitionAsyncFunction35)) {
            storageHelper.saveAllowedDomains(it[0] as List<String>)
        }

        // The picker stores the apps picked under the key (preselecting the stored ones) and resolves their count.
        AsyncFunctionWithPromiseComponent("setCategorizedApps", arrayOf(ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithPromise1)) { args, promise ->
            appPickerController.handleSetCategorizedApps(args[0] as String, promise)
        }
        // The picker without storage: resolves the count picked, 0 when closed.
        AsyncFunctionWithPromiseComponent("pickApps", arrayOf()) { _, promise ->
            appPickerController.showAppPickerDialog(
                emptySet(), AppPickerSelectedFunction(promise), AppPickerErrorCallback(promise), { AppPickerCancelAction(promise)() },
            )
        }
        AsyncFunction("getInstalledApps") { appPickerController.getInstalledAppsAsRecords() }

        // Resolves "created", "failed", "requested" (no launcher answer yet) or "unsupported".
        @Suppress("UNCHECKED_CAST")
        AsyncFunctionWithPromiseComponent("createHomeShortcut", arrayOf(ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithPromise3)) { args, promise ->
            homeShortcutManager.createHomeShortcutAsync(args[0] as Map<String, Any?>, promise)
        }
        @Suppress("UNCHECKED_CAST")
        AsyncFunctionComponent("updateHomeShortcut", arrayOf(DefinitionAsyncFunction56)) {
            homeShortcutManager.updateHomeShortcutInternal(it[0] as Map<String, Any?>)
        }
        @Suppress("UNCHECKED_CAST")
        AsyncFunctionComponent("enableHomeShortcuts", arrayOf(DefinitionAsyncFunction53)) {
            homeShortcutManager.enableHomeShortcutsInternal(it[0] as List<String>)
        }
        AsyncFunctionComponent("removeHomeShortcut", arrayOf(DefinitionAsyncFunction44)) {
            homeShortcutManager.removeHomeShortcutInternal(it[0] as String)
        }
        AsyncFunctionComponent("hasHomeShortcut", arrayOf(DefinitionAsyncFunction47)) {
            homeShortcutManager.shortcutExistsInternal(it[0] as String)
        }
        AsyncFunction("getCreatedHomeShortcuts") { homeShortcutManager.getCreatedHomeShortcutsInternal() }

        ViewComponent<ParentalControlAppIconView>(ParentalControlModuleDefinitionLambda92InlinedView1) {
            PropComponent("scheduleId", ParentalControlModuleDefinitionLambda92Lambda90InlinedProp1, SetScheduleIdAction)
            PropComponent("appIndex", ParentalControlModuleDefinitionLambda92Lambda90InlinedProp2, SetAppIndexAction)
            PropComponent("isCategory", ParentalControlModuleDefinitionLambda92Lambda90InlinedProp3, SetCategoryAction)
        }

        AsyncFunctionWithPromiseComponent("requestDeviceAdmin", arrayOf(), ::requestDeviceAdmin)
        AsyncFunctionWithPromiseComponent("openAccessibilitySettings", arrayOf()) { _, promise ->
            launchSettings(Settings.ACTION_ACCESSIBILITY_SETTINGS, promise)
        }
        AsyncFunctionWithPromiseComponent("openUsageAccessSettings", arrayOf()) { _, promise ->
            launchSettings(Settings.ACTION_USAGE_ACCESS_SETTINGS, promise)
        }
        // Screen Time authorization exists only on iOS: the status is always 0 (not determined).
        AsyncFunctionWithPromiseComponent("getAuthorizationStatus", arrayOf(), DefinitionAsyncFunction22())
        AsyncFunctionComponent("cacheAppTokens", arrayOf(DefinitionAsyncFunction26), DefinitionAsyncFunction27())
        AsyncFunctionComponent("applyRestrictions", arrayOf(), ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithoutArgs24)
        AsyncFunctionComponent("getSelectedAppTokens", arrayOf(), ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithoutArgs25)
        AsyncFunctionComponent("isScreenTimeAuthorized", arrayOf(), ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithoutArgs40)
        AsyncFunctionComponent("requestScreenTimeAuthorization", arrayOf(), ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithoutArgs41)
        AsyncFunctionComponent("isScreenTimeAvailable", arrayOf(), ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithoutArgs42)

        AsyncFunctionComponent("isServiceBound", arrayOf(), ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithoutArgs5)
        AsyncFunctionComponent("getConnectionGeneration", arrayOf(), ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithoutArgs6)
        AsyncFunction("invalidateBlockingConfig") { AppBlockerService.invalidateBlockingConfigCache() }
        AsyncFunction("getTodayUsage") { UsageStatsHelper(context).getTodayUsage() }
        AsyncFunction("getPermissions") {
            ParentalPermissionsRecord(isAccessibilityServiceEnabled(), hasUsageStatsPermission(), false)
        }
        AsyncFunction("isAccessibilityServiceEnabled") { isAccessibilityServiceEnabled() }
        AsyncFunction("hasUsageStatsPermission") { hasUsageStatsPermission() }
        AsyncFunction("isDeviceAdminActive") { devicePolicyManager().isAdminActive(adminComponent) }
        AsyncFunction("canOpenAutoStartSettings") { OemAutoStartHelper.canOpenAutoStartSettings(context) }
        AsyncFunction("isAutoStartEnabled") { OemAutoStartHelper.isAutoStartEnabled(context) }
        AsyncFunction("openAutoStartSettings") { OemAutoStartHelper.openAutoStartSettings(context, LaunchExternalFunction(this@ParentalControlModule)) }

        AsyncFunction("getSchedules") { storageHelper.getSchedules().map { it.toMap() } }
        AsyncFunction("getActiveSchedules") { BlockingConfigQueries.getActiveSchedules(context).map { it.toMap() } }
        AsyncFunction("getUsageLimitSchedules") { BlockingConfigQueries.getUsageLimitSchedules(context).map { it.toMap() } }
        AsyncFunction("getAllTimeBlockedAppIds") { BlockingConfigQueries.getAllTimeBlockedAppIds(context) }
        AsyncFunction("getBlockedApps") { BlockingConfigQueries.getBlockedApps(context) }
        AsyncFunction("getBlockedDomains") { storageHelper.blockedDomains }
        AsyncFunction("getAllowedDomains") { storageHelper.allowedDomains }
        AsyncFunction("clearBlockedDomains") { storageHelper.clearBlockedDomains() }
        AsyncFunction("clearAllowedDomains") { storageHelper.clearAllowedDomains() }
        AsyncFunction("getAppBlockingMode") { storageHelper.appBlockingMode }
        AsyncFunction("getWebsiteBlockingMode") { storageHelper.websiteBlockingMode }
        AsyncFunction("isWebsiteBlockingEnabled") { storageHelper.isWebsiteBlockingEnabled }
        AsyncFunction("isForceStopProtectionEnabled") { BlockingConfigQueries.isForceStopProtectionEnabled(context) }
        AsyncFunction("isMonitoringActive") { storageHelper.getBoolean("icon_monitoring_active", false) }
        AsyncFunction("restoreLauncherIcon") { BlockingConfigQueries.checkAndRestoreLauncherIcon(context) }
        // While set, the blocker service brings the app back once accessibility is granted.
        AsyncFunction("beginSetupWizard") { storageHelper.saveBoolean("pc_wizard_active", true) }
        AsyncFunction("endSetupWizard") { storageHelper.saveBoolean("pc_wizard_active", false) }
        AsyncFunction("getDailyBlockedAppsKey") { storageHelper.dailyBlockedAppsKey }
        AsyncFunction("getInstantBlockedAppsKey") { storageHelper.instantBlockedAppsKey }
        AsyncFunction("getAllTimeBlockedAppsKey") { storageHelper.allTimeBlockedAppsKey }
        AsyncFunction("clearAllData") { storageHelper.clearAllData() }
    }

    /** Starts an activity outside the app; a failure throws at once, so callers can try the next. */
    fun launchExternal(intent: Intent) {
        val activity = appContext.currentActivity
        if (activity != null) activity.startActivity(intent)
        else context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Goes through the stored JSON form, so a bad date or type is refused as a stored one would be. */
    private fun createSchedule(params: CreateScheduleParamsRecord) {
        val json = JSONObject().put("id", params.scheduleId).put("name", params.scheduleName)
            .put("type", params.scheduleType.uppercase()).put("startTime", params.startTime)
            .put("endTime", params.endTime).putOpt("usageLimitSeconds", params.usageLimitSeconds)
        storageHelper.saveSchedule(Schedule.fromJson(json.toString()))
    }

    private fun launchSettings(action: String, promise: PromiseResolver2, extras: Intent.() -> Unit = {}) {
        try {
            launchExternal(Intent(action).apply(extras))
            promise.resolve(true)
        } catch (e: Exception) {
            promise.reject("SETTINGS_ERROR", e.message, e)
        }
    }

    /** Resolves true at once when the admin is active, else after asking the system to add it. */
    private fun requestDeviceAdmin(args: Array<out Any?>, promise: PromiseResolver2) {
        if (devicePolicyManager().isAdminActive(adminComponent)) return promise.resolve(true)
        launchSettings(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, promise) { putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent) }
    }

    private fun devicePolicyManager() = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

    private fun isAccessibilityServiceEnabled(): Boolean {
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?: return false
        val service = ComponentName(context, AppBlockerService::class.java)
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == service }
    }

    private fun hasUsageStatsPermission(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return PlatformCompat.checkUsageStatsOp(appOps, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    }

    private fun Schedule.toMap(): Map<String, Any?> =
        JSONObject(toJson()).let { json -> json.keys().asSequence().associateWith { json.get(it) } }

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun getMainHandlerSingleton(): Handler = mainHandler

        /** Starts [intent], logging rather than throwing when no activity takes it. */
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent) {
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                DebugLog.e("ParentalControl", "Failed to start activity", e)
            }
        }

        @JvmStatic
        fun createAppPickerController(module: ParentalControlModule) =
            AppPickerController(module.context, { resolveCurrentActivity(module) }, module.storageHelper)

        @JvmStatic
        fun createHomeShortcutManager(module: ParentalControlModule) = HomeShortcutManager(module.context, module.storageHelper)

        @JvmStatic
        fun createStorageHelper(module: ParentalControlModule): StorageHelper = StorageHelper(module.context)

        @JvmStatic
        fun resolveCurrentActivity(module: ParentalControlModule) = module.appContext.currentActivity
    }
}
