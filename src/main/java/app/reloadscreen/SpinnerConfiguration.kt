package app.reloadscreen

import expo.modules.updates.reloadscreen.SpinnerSize

/**
 * Spinner configuration for Android.
 */
data class SpinnerConfiguration(
  val enabled: Boolean,
  val color: Int,
  val size: SpinnerSize
)
