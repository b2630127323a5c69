/*
 * Decides whether an installed package counts as pre-installed and whether it must be shielded
 * from blocking. isProtectedApp runs its checks in order: this app's own package, any input
 * method, any home-screen activity, then pre-installed status, where a pre-installed package stays
 * protected unless it appears in the blockable set. Pre-installed status comes from the package
 * manager's ApplicationInfo flags and the APK source path. Each system lookup catches its own
 * exceptions and answers false for that check instead of throwing.
 */
package com.minolia.parental_control_manager

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethodManager

class PreInstalledAppDetector(private val context: Context) {

    companion object {
        private const val TAG = "PreInstalledAppDetector"
    }

    /**
     * Taken once from the context at construction and reused by every lookup.
     */
    private val packageManager: PackageManager = context.packageManager

    private val criticalPackages = setOf(
        "com.google.android.gms",
        "com.android.phone",
        "com.android.dialer",
        "com.samsung.android.dialer",
        "com.android.contacts",
        "com.samsung.android.app.contacts",
        "com.google.android.contacts",
        "com.android.messaging",
        "com.samsung.android.app.messaging",
        "com.google.android.apps.messaging",
        "com.google.android.calendar",
        "com.samsung.android.app.calendar",
        "com.android.incallui",
        "com.android.server.telecom",
        "com.android.settings"
    )

    /**
     * Packages that isProtectedApp lets through even when isPreInstalledApp returns true;
     * membership is an exact, case-sensitive string match.
     */
    private val blockablePreInstalledApps = setOf(
        "com.google.android.youtube",
        "com.google.android.apps.youtube.music",
        "com.google.android.gm",
        "com.google.android.apps.docs.editors.docs",
        "com.google.android.apps.photos",
        "com.google.android.chrome",
        "com.android.chrome",
        "com.google.android.apps.tachyon",
        "com.android.vending",

        "com.facebook.katana",
        "com.instagram.android",
        "com.zhiliaoapp.musically",
        "com.whatsapp",
        "com.twitter.android",
        "com.snapchat.android",
        "com.linkedin.android",
        "com.discord",
        "com.spotify.music",
        "com.netflix.mediaclient",

        "com.sec.android.app.sbrowser",
        "com.mi.globalbrowser",
        "com.huawei.browser",
        "com.opera.browser",
        "org.mozilla.firefox",
        "org.mozilla.focus",
        "com.brave.browser",
        "com.microsoft.emmx",
        "com.ucmobile.intl",
        "com.duckduckgo.mobile.android",

        "com.king.candycrushsaga",
        "com.roblox.client",
        "com.supercell.clashroyale",
        "com.ea.gp.fifamobile",

        "com.tumblr.mobile",
        "com.pinterest",
        "com.reddit.frontpage",
        "com.amazon.mShop.android.shopping",

        "com.sec.android.app.samsungapps",
        "com.huawei.appmarket",
        "com.xiaomi.market",
        "com.oppo.market",
        "com.vivo.appstore",

        "com.sec.android.app.launcher",
        "com.miui.home",
        "com.huawei.android.launcher",
        "com.oppo.launcher",
        "com.vivo.launcher",
        "com.oneplus.launcher"
    )

    /**
     * Returns true if any of three signals holds: FLAG_SYSTEM, FLAG_UPDATED_SYSTEM_APP, or an APK
     * path under a system-style partition or containing /priv-app/. Example: a sourceDir of
     * /product/app/X/X.apk marks the package pre-installed even with neither flag set.
     */
    fun isPreInstalledApp(packageName: String): Boolean {
        return try {
            // Flags 0 requests no extra metadata; a package that is not installed throws
            // NameNotFoundException here.
            val appInfo = packageManager.getApplicationInfo(packageName, 0)
            val isSystem = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            val isUpdatedSystem = (appInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            // A null sourceDir is treated as not lying in a system path.
            val isInSystemPath = (appInfo.sourceDir ?: "").let { path ->
                path.startsWith("/system/") ||
                path.startsWith("/product/") ||
                path.startsWith("/vendor/") ||
                path.startsWith("/oem/") ||
                path.contains("/priv-app/")
            }
            isSystem || isUpdatedSystem || isInSystemPath
        } catch (_: PackageManager.NameNotFoundException) {
            // An unknown package is simply not pre-installed, so this case is not logged.
            false
        } catch (e: Exception) {
            // Any other failure is logged and also answered false.
            DebugLog.e(TAG, "Error checking if pre-installed: $packageName", e)
            false
        }
    }

    fun isBlockablePreInstalledApp(packageName: String): Boolean {
        // Pure set lookup; it does not check whether the package is installed or pre-installed.
        return packageName in blockablePreInstalledApps
    }

    /**
     * Example: a pre-installed com.android.chrome is neither keyboard nor launcher, is
     * pre-installed and is in the blockable set, so it yields false; a pre-installed package
     * outside that set yields true. Because the launcher check runs before the blockable set, a
     * package listed there that provides a home activity is still protected.
     */
    fun isProtectedApp(packageName: String): Boolean {
        // This app itself is always protected, before any system query.
        if (packageName == context.packageName) return true
        if (isAnyKeyboard(packageName)) return true
        if (isAnyLauncher(packageName)) return true
        // Pre-installed apps are protected unless explicitly listed as blockable
        if (isPreInstalledApp(packageName)) {
            return packageName !in blockablePreInstalledApps
        }
        // A package that is not pre-installed, not a keyboard and not a launcher can be blocked.
        return false
    }

    /**
     * True when any activity answering ACTION_MAIN with CATEGORY_HOME belongs to the package, so
     * any installed home screen counts, not only the current default.
     */
    private fun isAnyLauncher(packageName: String): Boolean {
        return try {
            val launcherIntent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
            }
            // MATCH_ALL asks the platform not to filter the results, so every matching home
            // activity is returned.
            val launchers = packageManager.queryIntentActivities(launcherIntent, PackageManager.MATCH_ALL)
            launchers.any { it.activityInfo.packageName == packageName }
        } catch (e: Exception) {
            DebugLog.e(TAG, "Error checking installed launchers", e)
            false
        }
    }

    /**
     * True when the package provides any input method in the installed list, not only the one
     * currently in use.
     */
    private fun isAnyKeyboard(packageName: String): Boolean {
        return try {
            // A failed service lookup or cast lands in the catch below and yields false.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
            val installedIMEs = imm.inputMethodList
            installedIMEs.any { it.packageName == packageName }
        } catch (e: Exception) {
            DebugLog.e(TAG, "Error checking installed keyboards", e)
            false
        }
    }
}
