/*
 * Forwards each received Intent to launchExternal on the ParentalControlModule given at
 * construction.
 */
package com.minolia.parental_control_manager

import android.content.Intent

internal class LaunchExternalFunction(private val receiver: ParentalControlModule) : (Intent) -> Unit {
  override operator fun invoke(p0: Intent) {
    receiver.launchExternal(p0)
  }
}
