// Stand-in for androidx.core's ActivityOptions helper for pending-intent sends (renamed package).
package compat

import android.app.ActivityOptions
import android.os.Build

/** Allows the background activity start on API 34 and above. */
object ActivityOptionsHelper {
    @JvmStatic
    fun prepare(options: ActivityOptions): ActivityOptions {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        }
        return options
    }
}
