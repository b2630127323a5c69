/*
 * Resolves the stored promise with 0 whenever invoked, so a cancelled pick reports zero.
 */
package com.minolia.parental_control_manager

import app.bridge2.PromiseResolver2
import callbacks.LazyAction

internal class AppPickerCancelAction(private val promise: PromiseResolver2) : LazyAction {
  override operator fun invoke() {
    promise.resolve(0)
  }
}
