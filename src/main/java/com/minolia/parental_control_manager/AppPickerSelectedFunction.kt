/*
 * Resolves the stored promise with the count of selected app details, so an empty list resolves 0.
 */
package com.minolia.parental_control_manager

import app.bridge2.PromiseResolver2

internal class AppPickerSelectedFunction(private val promise: PromiseResolver2) : (List<AppDetail>) -> Unit {
  override operator fun invoke(selectedAppDetails: List<AppDetail>) {
    promise.resolve(selectedAppDetails.size)
  }
}
