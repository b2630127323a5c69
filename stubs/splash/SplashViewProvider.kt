// Stand-in for core-splashscreen's SplashScreenViewProvider (its constructor and view implementation are internal).
package splash

import android.app.Activity
import splashui.SplashHost

/** Builds the splash view over the activity's content; [impl] holds it. */
class SplashViewProvider(activity: Activity) {
    @JvmField
    val impl: Any = SplashHost(activity)

    /** Removes the splash view. */
    fun remove() = (impl as SplashHost).remove()
}
