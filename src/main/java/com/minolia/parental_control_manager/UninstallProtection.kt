package com.minolia.parental_control_manager

import android.accessibilityservice.AccessibilityService
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import kotlin.math.min

/**
 * Guards against the child trying to remove the app or deactivate its device admin.
 * Watches for Settings-package windows showing those screens and presses HOME to cover them.
 */
class UninstallProtection(
    private val service: AccessibilityService,
    private val mainHandler: Handler
) {

    private val TAG = "UninstallProtection"

    fun checkForUninstallAttempt(packageName: String, className: String?) {
        // Both checks run before anything is posted, so events from other packages, or with no
        // active admin, never trigger a tree walk.
        if (!OemSettingsPackages.isSettingsPackage(packageName) || !isDeviceAdminEnabled()) return

        // The check runs later on mainHandler. By then the active window may no longer be the one
        // that raised the event.
        mainHandler.post { runUninstallCheck(className) }
    }

    private fun runUninstallCheck(className: String?) {
        try {
            val rootNode = service.rootInActiveWindow ?: return
            try {
                if (isDeviceAdminDisableScreen(rootNode, className)) {
                    blockUninstallAttempt()
                }
            } finally {
                // Recycle errors are swallowed so cleanup never reaches the outer catch and gets
                // logged as a failed check.
                try { rootNode.recycle() } catch (ignore: Exception) {}
            }
        } catch (e: Exception) {
            DebugLog.w(TAG, "uninstall check failed", e)
        }
    }

    private fun isDeviceAdminDisableScreen(rootNode: AccessibilityNodeInfo, className: String?): Boolean {
        // These flags stay set for the whole scan, so the admin, disable and app-name words may
        // each come from a different node.
        var hasAdminReference = false
        var hasDisableAction = false
        var hasKahfReference = false

        val adminKeywords = listOf("device admin", "device administrator", "admin access", "device administration", "admin privileges")
        val disableKeywords = listOf("deactivate", "disable", "turn off", "remove", "uninstall", "disable admin", "deactivate admin")
        // Matching is substring-based on lowercased text, so any text containing "kids" counts as
        // an app-name reference.
        val appNameKeywords = listOf("kahf kids", "kahf", "kids")

        val queue: ArrayDeque<AccessibilityNodeInfo> = ArrayDeque()
        queue.addLast(rootNode)
        var scanned = 0

        // Breadth-first scan, capped at 50 nodes and 8 children per node
        while (queue.isNotEmpty() && scanned++ < 50) {
            val node = queue.removeFirst()

            val nodeText = node.text?.toString()?.lowercase()
            val contentDesc = node.contentDescription?.toString()?.lowercase()

            for (text in listOf(nodeText, contentDesc)) {
                if (text == null) continue
                if (adminKeywords.any { text.contains(it) }) hasAdminReference = true
                if (disableKeywords.any { text.contains(it) }) hasDisableAction = true
                if (appNameKeywords.any { text.contains(it) }) hasKahfReference = true
            }

            if (hasAdminReference && hasDisableAction && hasKahfReference) return true
            val cls = className?.lowercase()
            // The class-name path needs an admin or disable word but no app name. It is tested
            // after every node, so it can fire on the first node that matches.
            if (cls != null && (cls.contains("deviceadminadd") || cls.contains("deviceadminsettings") ||
                        cls.contains("securitysettings") || cls.contains("deviceadmininfo")) &&
                (hasAdminReference || hasDisableAction)
            ) return true

            for (i in 0 until min(node.childCount, 8)) {
                node.getChild(i)?.let { queue.addLast(it) }
            }
        }
        return false
    }

    private fun blockUninstallAttempt() {
        try {
            // BACK is tried only when HOME or the toast post throws.
            service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME)
            showUninstallProtectionNotification()
        } catch (e: Exception) {
            DebugLog.w(TAG, "uninstall block action failed", e)
            try { service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK) } catch (ignore: Exception) {}
        }
    }

    private fun showUninstallProtectionNotification() {
        try {
            mainHandler.post { showProtectionToast() }
            // This logs that the toast was posted, not that it was shown.
            DebugLog.i(TAG, "Uninstall protection notification displayed")
        } catch (e: Exception) {
            DebugLog.e(TAG, "Failed to show uninstall protection notification", e)
        }
    }

    private fun showProtectionToast() {
        Toast.makeText(
            service,
            "Uninstall protection enabled - App is protected",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Returns true only when, within the first 40 nodes, some node's text contains "force stop"
     * and some node's text contains "kahf kids". contentDescription is not read here.
     */
    fun containsAppInfoElements(packageName: String, node: AccessibilityNodeInfo): Boolean {
        if (!OemSettingsPackages.isSettingsPackage(packageName)) return false
        var hasForceStop = false
        var hasAppNameReference = false

        val queue: ArrayDeque<AccessibilityNodeInfo> = ArrayDeque()
        queue.addLast(node)
        var checked = 0

        while (queue.isNotEmpty() && checked++ < 40) {
            val current = queue.removeFirst()
            current.text?.toString()?.lowercase()?.let { text ->
                if (text.contains("force stop")) hasForceStop = true
                if (text.contains("kahf kids")) hasAppNameReference = true
            }
            if (hasForceStop && hasAppNameReference) return true
            for (i in 0 until min(current.childCount, 8)) {
                current.getChild(i)?.let { queue.addLast(it) }
            }
        }
        return false
    }

    fun isDeviceAdminEnabled(): Boolean {
        return try {
            val devicePolicyManager = service.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            val component = ComponentName(service, "com.minolia.kids.DeviceAdminReceiver")
            // Any failure counts as inactive, which also makes checkForUninstallAttempt do
            // nothing.
            devicePolicyManager.isAdminActive(component)
        } catch (e: Exception) {
            DebugLog.e(TAG, "Error checking device admin status", e)
            false
        }
    }

    companion object {
        /** The posted uninstall check, as the Java runnable calls it. */
        @JvmStatic
        fun runProtectionCheck(protection: UninstallProtection, className: String?) = protection.runUninstallCheck(className)
    }
}
