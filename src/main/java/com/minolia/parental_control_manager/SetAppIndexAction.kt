/*
 * Writes the given Int into the view's appIndex property, one call per update.
 */
package com.minolia.parental_control_manager

internal object SetAppIndexAction : (ParentalControlAppIconView, Int) -> Unit {
  override operator fun invoke(view: ParentalControlAppIconView, prop: Int) {
    view.appIndex = prop
    }
  }
