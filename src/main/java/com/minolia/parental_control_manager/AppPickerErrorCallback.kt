/*
 * Rejects the stored promise with code APP_PICKER_ERROR and the given message; token and
 * extraParams go unused.
 */
package com.minolia.parental_control_manager

import app.bridge2.PromiseResolver2
import callbacks.TokenCallback

internal class AppPickerErrorCallback(private val promise: PromiseResolver2) : TokenCallback {
  override operator fun invoke(token: String, errorMessage: String, extraParams: String?) {
    promise.reject("APP_PICKER_ERROR", errorMessage, null)
  }
}
