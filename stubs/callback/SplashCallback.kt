// Stand-in for core-splashscreen's SplashScreen.OnExitAnimationListener under a renamed name.
package callback

import splash.SplashViewProvider

/** Called once the splash view is laid out and may be animated away. */
fun interface SplashCallback {
    fun onSplashScreenExit(provider: SplashViewProvider)
}
