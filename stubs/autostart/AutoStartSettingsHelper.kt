// Stand-in for the auto-start helper library (not served): finds and opens a vendor's auto-start settings screen.
package autostart

import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Knows the auto-start screens of several vendors and opens the first one the device has. */
class AutoStartSettingsHelper private constructor() {
    private val screens = listOf(
        ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"),
        ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"),
        ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
    )

    /** Packages of the vendor apps that hold an auto-start screen. */
    val supportedPackages: List<String> get() = screens.map { it.packageName }.distinct()

    /** True when the device has a known auto-start screen; with [open], starts the first that starts. */
    fun handleAutoStartPermission(context: Context, open: Boolean, newTask: Boolean): Boolean {
        for (screen in screens) {
            val intent = Intent().setComponent(screen)
            if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (context.packageManager.resolveActivity(intent, 0) == null) continue
            if (!open) return true
            if (runCatching { context.startActivity(intent) }.isSuccess) return true
        }
        return false
    }

    companion object {
        @JvmStatic
        val instance: AutoStartSettingsHelper by lazy { AutoStartSettingsHelper() }
    }
}
