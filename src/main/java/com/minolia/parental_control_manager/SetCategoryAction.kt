/*
 * Writes the given Boolean into the view's isCategory property, one call per update.
 */
package com.minolia.parental_control_manager

internal object SetCategoryAction : (ParentalControlAppIconView, Boolean) -> Unit {
  override operator fun invoke(view: ParentalControlAppIconView, prop: Boolean) {
    view.isCategory = prop
    }
  }
