package com.minolia.kids

import android.content.Context
import android.content.Intent
import com.minolia.parental_control_manager.AppBlockerService

/**
 * The app's device admin, which uninstall protection checks by name. Turning it on or off changes
 * what the blocker service watches, so its config is rebuilt.
 */
class DeviceAdminReceiver : android.app.admin.DeviceAdminReceiver() {
    override fun onEnabled(context: Context, intent: Intent) = AppBlockerService.invalidateBlockingConfigCache()

    override fun onDisabled(context: Context, intent: Intent) = AppBlockerService.invalidateBlockingConfigCache()
}
