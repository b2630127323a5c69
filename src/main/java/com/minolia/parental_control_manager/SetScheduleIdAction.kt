/*
 * Writes the given String into the view's scheduleId property, one call per update.
 */
package com.minolia.parental_control_manager

internal object SetScheduleIdAction : (ParentalControlAppIconView, String) -> Unit {
  override operator fun invoke(view: ParentalControlAppIconView, prop: String) {
    view.scheduleId = prop
    }
  }
