/*
 * Finds and opens the vendor screen where a user lets an app start automatically. Detection
 * combines an external helper's list of supported packages, whether any hard-coded vendor
 * component intent resolves, and a brand check. Opening tries the helper first, then each
 * candidate intent in turn through a launcher the caller supplies, then the general Settings
 * screen. Candidate lists put the detected brand's own screens first, then every brand's screens,
 * with duplicates removed. Nothing is cached: each call reads Build and the package manager again.
 */
package com.minolia.parental_control_manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import autostart.AutoStartSettingsHelper

import java.util.Locale

object OemAutoStartHelper {
  /**
   * The order is fixed; oemAutoStartIntents adds the brand-specific list ahead of this one, and
   * distinctBy later drops the repeats.
   */
  private fun allChineseAutoStartIntents(context: Context): List<Intent> {
    return xiaomiAutoStartIntents(context) +
      oppoAutoStartIntents() +
      vivoAutoStartIntents() +
      huaweiAutoStartIntents() +
      onePlusAutoStartIntents()
  }

  private fun brandSpecificAutoStartIntents(context: Context, deviceBrand: String): List<Intent> {
    // Keys must be lowercase because deviceBrand lowercases with Locale.ROOT; an unlisted brand
    // gives an empty list, which leaves only the all-brands list.
    return when (deviceBrand) {
      "xiaomi", "redmi", "poco" -> xiaomiAutoStartIntents(context)
      "oppo", "realme" -> oppoAutoStartIntents()
      "vivo" -> vivoAutoStartIntents()
      "huawei", "honor" -> huaweiAutoStartIntents()
      "oneplus" -> onePlusAutoStartIntents()
      else -> emptyList()
    }
  }

  /**
   * Flag 0 applies no match filtering; an empty list gives false.
   */
  private fun canResolveAny(context: Context, intents: List<Intent>): Boolean {
    val packageManager = context.packageManager
    return intents.any { intent ->
      packageManager.resolveActivity(intent, 0) != null
    }
  }

  /**
   * Prefers BRAND when it is a listed name, then MANUFACTURER, else BRAND as is. Example: BRAND
   * "Redmi" gives "redmi"; BRAND "generic" with MANUFACTURER "Xiaomi" gives "xiaomi".
   */
  private fun deviceBrand(): String {
    val brand = Build.BRAND.lowercase(Locale.ROOT)
    val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
    val chineseBrands = setOf(
      "xiaomi",
      "redmi",
      "poco",
      "oppo",
      "realme",
      "vivo",
      "huawei",
      "honor",
      "oneplus"
    )
    return when {
      chineseBrands.contains(brand) -> brand
      chineseBrands.contains(manufacturer) -> manufacturer
      else -> brand
    }
  }

  private fun huaweiAutoStartIntents(): List<Intent> = listOf(
    Intent().setComponent(
      ComponentName(
        "com.huawei.systemmanager",
        "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
      )
    ),
    Intent().setComponent(
      ComponentName(
        "com.huawei.systemmanager",
        "com.huawei.systemmanager.optimize.process.ProtectActivity"
      )
    )
  )

  /**
   * Uses the same names as deviceBrand, so this is true exactly when either the brand or the
   * manufacturer is listed.
   */
  private fun isChineseAutoStartDevice(): Boolean {
    val brand = deviceBrand()
    return setOf(
      "xiaomi",
      "redmi",
      "poco",
      "oppo",
      "realme",
      "vivo",
      "huawei",
      "honor",
      "oneplus"
    ).contains(brand)
  }

  private fun oemAutoStartIntents(
    context: Context,
    includeFallbackSettings: Boolean
  ): List<Intent> {
    val packageName = context.packageName
    val deviceBrand = deviceBrand()
    val intents = buildList {
      addAll(brandSpecificAutoStartIntents(context, deviceBrand))
      addAll(allChineseAutoStartIntents(context))
      if (includeFallbackSettings) {
        add(
          Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:$packageName")
          }
        )
      }
    }

    // The key is the flattened component, or action:package:data for intents without one, such as
    // the details-settings fallback; distinctBy keeps first copies. Example: on Xiaomi the three
    // Xiaomi intents appear twice and the leading copies survive.
    return intents.distinctBy { intent ->
      intent.component?.flattenToString()
        ?: listOf(intent.action.orEmpty(), intent.`package`.orEmpty(), intent.dataString.orEmpty())
          .joinToString(":")
    }
  }

  private fun onePlusAutoStartIntents(): List<Intent> = listOf(
    Intent().setComponent(
      ComponentName(
        "com.oneplus.security",
        "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
      )
    ),
    Intent("com.android.settings.action.BACKGROUND_OPTIMIZE")
  )

  private fun oppoAutoStartIntents(): List<Intent> = listOf(
    Intent().setComponent(
      ComponentName(
        "com.coloros.safecenter",
        "com.coloros.safecenter.permission.startup.StartupAppListActivity"
      )
    ),
    Intent().setComponent(
      ComponentName(
        "com.oppo.safe",
        "com.oppo.safe.permission.startup.StartupAppListActivity"
      )
    ),
    Intent().setComponent(
      ComponentName(
        "com.coloros.safecenter",
        "com.coloros.safecenter.startupapp.StartupAppListActivity"
      )
    ),
    Intent().setComponent(
      ComponentName(
        "com.coloros.safecenter",
        "com.coloros.safecenter.permission.Permission"
      )
    )
  )

  private fun vivoAutoStartIntents(): List<Intent> = listOf(
    Intent().setComponent(
      ComponentName(
        "com.vivo.permissionmanager",
        "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
      )
    ),
    Intent().setComponent(
      ComponentName(
        "com.iqoo.secure",
        "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"
      )
    ),
    Intent().setComponent(
      ComponentName(
        "com.iqoo.secure",
        "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"
      )
    )
  )

  private fun xiaomiAutoStartIntents(context: Context): List<Intent> {
    val packageName = context.packageName
    return listOf(
      Intent().setComponent(
        ComponentName(
          "com.miui.securitycenter",
          "com.miui.permcenter.autostart.AutoStartManagementActivity"
        )
      ),
      Intent("miui.intent.action.APP_PERM_EDITOR").apply {
        setClassName(
          "com.miui.securitycenter",
          "com.miui.permcenter.permissions.PermissionsEditorActivity"
        )
        // Passes this app's package name so the editor opens on this app.
        putExtra("extra_pkgname", packageName)
      },
      Intent("miui.intent.action.APP_PERM_EDITOR").apply {
        setClassName(
          "com.miui.securitycenter",
          "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
        )
        putExtra("extra_pkgname", packageName)
      }
    )
  }

  fun canOpenAutoStartSettings(context: Context): Boolean {
    // Any exception counts as no vendor package found.
    val manufacturerPackageFound = try {
      val helper = AutoStartSettingsHelper.instance
      val installedPackages = context.packageManager
        .getInstalledApplications(0)
        .mapTo(hashSetOf()) { it.packageName }
      helper.supportedPackages.any { installedPackages.contains(it) }
    } catch (e: Exception) {
      DebugLog.e("ParentalControl", "Failed to check autostart settings availability", e)
      false
    }
    // Short-circuits; a brand match alone gives true even when no intent resolves, in which case
    // opening may end at plain Settings.
    return manufacturerPackageFound ||
      canResolveAny(context, oemAutoStartIntents(context, includeFallbackSettings = false)) ||
      isChineseAutoStartDevice()
  }

  fun isAutoStartEnabled(context: Context): Boolean {
    return try {
      val helper = AutoStartSettingsHelper.instance
      // Returns the helper's own result unchanged; any exception maps to false.
      helper.handleAutoStartPermission(context, false, false)
    } catch (e: Exception) {
      DebugLog.e("ParentalControl", "Failed to check autostart availability", e)
      false
    }
  }

  fun openAutoStartSettings(
    context: Context,
    launchExternal: (Intent) -> Unit
  ): Boolean {
    try {
      val helper = AutoStartSettingsHelper.instance
      if (helper.handleAutoStartPermission(context, true, true)) {
        return true
      }
    } catch (e: Exception) {
      DebugLog.e("ParentalControl", "AutoStartPermissionHelper failed to open settings", e)
    }

    // Intents are not resolved first, so launchExternal must throw for an unhandled intent for the
    // loop to move on; the first launch that does not throw ends the search.
    oemAutoStartIntents(context, includeFallbackSettings = true).forEach { intent ->
      try {
        launchExternal(intent)
        return true
      } catch (e: Exception) {
        DebugLog.e("ParentalControl", "Failed to open OEM autostart fallback", e)
      }
    }

    // This is the last resort; the method returns false only when this launch also throws.
    return try {
      launchExternal(Intent(Settings.ACTION_SETTINGS))
      true
    } catch (e: Exception) {
      DebugLog.e("ParentalControl", "Failed to open Android settings fallback", e)
      false
    }
  }
}
