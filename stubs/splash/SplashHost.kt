// Stand-in for expo-splash-screen's host of the splash view (renamed package).
package splash

import android.app.Activity

/** The activity that shows the splash. */
class SplashHost(val activity: Activity)
