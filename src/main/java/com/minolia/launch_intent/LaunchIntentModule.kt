/*
 * Exposes two JavaScript-callable functions under the module name LaunchIntent, and both wipe
 * deep-link state through LaunchIntentStore. clearInitialURL always resets the stored initial URL.
 * It replaces the current activity's intent only when that intent was a VIEW with non-blank data,
 * and it resolves to whether that was so. exitApp resets both states and then closes the task.
 */
package com.minolia.launch_intent

import android.content.Intent
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class LaunchIntentModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("LaunchIntent")
        AsyncFunction("clearInitialURL") {
            val activity = appContext.currentActivity ?: return@AsyncFunction false
            val intent = activity.intent
            val hadDeepLinkIntent = intent?.action == Intent.ACTION_VIEW && !intent?.dataString.isNullOrBlank()
            LaunchIntentStore.clearExpoLinkingInitialURL()
            if (hadDeepLinkIntent) {
                LaunchIntentStore.clearActivityDeepLinkIntent(activity)
            }
            hadDeepLinkIntent
        }

        Function("exitApp") {
            val activity = appContext.currentActivity ?: return@Function false
            activity.runOnUiThread {
                LaunchIntentStore.clearExpoLinkingInitialURL()
                LaunchIntentStore.clearActivityDeepLinkIntent(activity)
                activity.finishAndRemoveTask()
            }
            // Returns true once the work is queued, before the UI-thread block has run.
            true
        }
    }
}
