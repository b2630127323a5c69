/*
 * Shows the launcher icon of one app, picked by position from a stored schedule's app list.
 * Setting either scheduleId or appIndex reloads the icon through StorageHelper and the package
 * manager, so the two can be set in either order. The last set call loads the icon.
 */
package com.minolia.parental_control_manager

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import app.bridge2.AppContext
import views.ModuleView

class ParentalControlAppIconView(context: Context, appContext: AppContext) :
  ModuleView(context, appContext) {
  private val imageView: ImageView = ImageView(context).apply {
    scaleType = ImageView.ScaleType.CENTER_CROP
  }
  var scheduleId: String = ""
    set(value) {
      field = value
      updateIcon()
    }
  var appIndex: Int = 0
    set(value) {
      field = value
      updateIcon()
    }
  var isCategory: Boolean = false

  init {
    addView(imageView)
    imageView.layoutParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
  }

  /**
   * Re-reads the stored list on every call. When the ID is empty, the index is past the end, or
   * the package lookup throws (the error is logged), the previously shown drawable stays.
   */
  private fun updateIcon() {
    if (scheduleId.isEmpty()) return
    val storageHelper = StorageHelper(context)
    val appItems = storageHelper.getAppDetailList(scheduleId)

    if (appIndex < appItems.size) {
      val packageName = appItems[appIndex].appId
      try {
        val pm = context.packageManager
        val appInfo = pm.getApplicationInfo(packageName, 0)
        val icon = appInfo.loadIcon(pm)
        if (icon != null) {
          imageView.setImageDrawable(icon)
        }
      } catch (e: Exception) {
        DebugLog.e("AppIconView", "Failed to load icon for $packageName", e)
      }
    }
  }

  /**
   * Places the image at the view's own origin with the view's full width and height.
   */
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    imageView.layout(0, 0, right - left, bottom - top)
  }
}
