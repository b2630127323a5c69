// Stand-in for expo-splash-screen's hide options (npm only).
package expo.modules.splashscreen

/** How the splash goes: over [duration] milliseconds. */
class SplashScreenOptions(@JvmField val duration: Long)
