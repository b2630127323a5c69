package com.minolia.parental_control_manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * On boot, package update, screen on and user unlock, checks and restores the launcher icon
 * while icon monitoring is active.
 */
class LauncherRestoreReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            // Any other action is ignored.
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_USER_PRESENT,
            Intent.ACTION_SCREEN_ON -> {
                DebugLog.d("LauncherRestoreReceiver", "System event detected: ${intent.action}")
                
                val storageHelper = StorageHelper(context)
                // The default of false means nothing is restored until monitoring has been
                // switched on.
                if (storageHelper.getBoolean("icon_monitoring_active", false)) {
                    BlockingConfigQueries.checkAndRestoreLauncherIcon(context)
                }
            }
        }
    }
}
