package app.reloadscreen

import expo.modules.updates.reloadscreen.ImageResizeMode
import expo.modules.updates.reloadscreen.ReloadScreenImageSource

/**
 * Reload screen configuration for Android.
 */
data class ReloadScreenConfiguration(
  val backgroundColor: Int,
  val image: ReloadScreenImageSource?,
  val imageResizeMode: ImageResizeMode,
  val imageFullScreen: Boolean,
  val fade: Boolean,
  val spinner: SpinnerConfiguration
)
