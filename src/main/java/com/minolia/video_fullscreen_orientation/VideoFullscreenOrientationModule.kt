/*
 * An Expo module that locks the activity to landscape for manual video fullscreen, restores the
 * earlier requested orientation on exit, and reports device posture changes to JavaScript as
 * "onDeviceOrientationChange" events. Sensor angles are sorted into portrait or landscape, swapped
 * on devices whose natural orientation is landscape, and sent only after holding steady for
 * STABLE_DELAY_MS while auto-rotate is on. When auto-rotate is off, an observer on the
 * user_rotation setting reports instead. Both paths share lastDeviceOrientation, so the same value
 * is never sent twice in a row. Listener, handler and orientation work runs on the main thread.
 */
package com.minolia.video_fullscreen_orientation

import android.app.Activity
import android.content.ContentResolver
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowInsets

import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class VideoFullscreenOrientationModule : Module() {

    companion object {
        private const val TAG = "VideoFullscreenOrientation"
        /**
         * How long a sorted orientation must stay pending before it is sent; each new distinct
         * value restarts the wait.
         */
        private const val STABLE_DELAY_MS = 150L
    }

    /**
     * Requested orientation captured on the first entry into fullscreen; null outside fullscreen
     * and cleared on every exit.
     */
    private var savedOrientation: Int? = null
    private var fullscreenActive = false
    private var orientationEventListener: OrientationEventListener? = null
    /**
     * Last value sent to JavaScript, shared by the sensor path and the settings path;
     * pendingDeviceOrientation holds the newest sensor value still waiting out the delay.
     */
    private var lastDeviceOrientation: String? = null
    private var pendingDeviceOrientation: String? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var stabilizeRunnable: Runnable? = null
    /**
     * Cached when monitoring starts; false means the natural orientation is landscape, so sensor
     * and user_rotation readings are read the other way round.
     */
    private var isNaturalPortraitOrientation = true
    private var userRotationObserver: ContentObserver? = null
    /**
     * Kept so the observer is unregistered from the same resolver it was registered with, without
     * needing an activity.
     */
    private var contentResolver: ContentResolver? = null

    private fun cancelPendingStabilize() {
        stabilizeRunnable?.let { mainHandler.removeCallbacks(it) }
        stabilizeRunnable = null
    }

    /**
     * Sorts a sensor angle in degrees: 90 or 270 gives "landscape", 0, 180 or 350 gives
     * "portrait", and 45 falls in a diagonal band and gives null. A null result leaves the pending
     * value unchanged.
     */
    private fun classifyDeviceOrientation(orientation: Int): String? {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return null
        return when {
            orientation in 60..120 || orientation in 240..300 -> "landscape"
            (orientation > 30 && orientation < 330) &&
              !(orientation in 150..210) -> null
            else -> "portrait"
        }
    }

    private fun enterFullscreen(activity: Activity) {
        // Capturing only on the first entry stops a repeated enter from overwriting the original
        // orientation with the landscape lock.
        if (!fullscreenActive) {
            savedOrientation = activity.requestedOrientation
        }
        fullscreenActive = true
        activity.requestedOrientation = landscapeLock(activity)
    }

    private fun exitFullscreen(activity: Activity, returnToPortrait: Boolean) {
        cancelPendingStabilize()
        // The orientation is only changed if fullscreen was active, but the state is reset either
        // way.
        if (fullscreenActive) {
            val orientation = if (returnToPortrait) {
                ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            } else {
                savedOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            activity.requestedOrientation = orientation
        }
        fullscreenActive = false
        savedOrientation = null
    }

    /**
     * Works out the natural orientation from the current rotation and the window shape. Rotation 0
     * with 1000x2000 (width x height) means natural portrait, rotation 90 with 2000x1000 also
     * means natural portrait, and rotation 0 with 2000x1000 means natural landscape. With no
     * window manager or display it returns true.
     */
    private fun isNaturalPortraitOrientation(activity: Activity): Boolean {
        val windowManager = activity.windowManager ?: return true
        val rotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.context.display?.rotation ?: return true
        } else {
            @Suppress("DEPRECATION") windowManager.defaultDisplay.rotation
        }
        val displayMetrics: DisplayMetrics
        // On R and later, the size is the window bounds minus system-bar insets (ignoring
        // visibility); earlier versions use the deprecated display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.currentWindowMetrics
            val insets =
                bounds.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            displayMetrics = DisplayMetrics().apply {
                widthPixels = bounds.bounds.width() - insets.left - insets.right
                heightPixels = bounds.bounds.height() - insets.top - insets.bottom
            }
        } else {
            displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION") windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        return ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && displayMetrics.heightPixels >= displayMetrics.widthPixels) ||
                ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && displayMetrics.widthPixels >= displayMetrics.heightPixels)
    }

    private fun isSystemAutoRotateEnabled(activity: Activity): Boolean =
      Settings.System.getInt(
        activity.contentResolver,
        Settings.System.ACCELEROMETER_ROTATION,
        0
      ) == 1

    private fun isUserRotationLandscape(activity: Activity): Boolean {
        // user_rotation is measured from the natural orientation, so on a natural-landscape device
        // ROTATION_0 counts as landscape; an unset value reads as ROTATION_0.
        val rotation = Settings.System.getInt(
            activity.contentResolver,
            "user_rotation",
            Surface.ROTATION_0
        )
        return if (isNaturalPortraitOrientation) {
            rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
        } else {
            rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180
        }
    }

    private fun landscapeLock(activity: Activity): Int {
        // With auto-rotate on, the lock follows the sensor between both landscape sides; otherwise
        // the user landscape setting applies.
        if (isSystemAutoRotateEnabled(activity)) return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        return ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
    }

    private fun scheduleStabilize(activity: Activity) {
        cancelPendingStabilize()
        // Emits the pending orientation only once it has stayed unchanged for the delay
        val runnable = Runnable {
            // Reads pendingDeviceOrientation when it runs, not when it was posted. It sends
            // nothing if auto-rotate was turned off in the meantime, because the settings observer
            // reports in that case.
            val currentDeviceOrientation = pendingDeviceOrientation ?: return@Runnable
            if (!isSystemAutoRotateEnabled(activity)) return@Runnable
            if (currentDeviceOrientation == lastDeviceOrientation) return@Runnable
            lastDeviceOrientation = currentDeviceOrientation
            sendEvent("onDeviceOrientationChange", Bundle().apply {
                putString("orientation", currentDeviceOrientation)
            })
        }
        stabilizeRunnable = runnable
        mainHandler.postDelayed(runnable, STABLE_DELAY_MS)
    }

    private fun startDeviceOrientationListener(activity: Activity) {
        // The natural orientation is recomputed on every call, but the sensor listener is created
        // only once. If the sensor cannot detect orientation, the listener stays stored but
        // disabled, so later calls do not retry.
        isNaturalPortraitOrientation = isNaturalPortraitOrientation(activity)
        startUserRotationObserver(activity)
        if (orientationEventListener != null) return
        orientationEventListener =
            object : OrientationEventListener(activity.applicationContext) {
                override fun onOrientationChanged(orientation: Int) {
                    // Sensor ticks keep arriving at a steady angle, so the pendingDeviceOrientation
                    // check below stops each one from cancelling and reposting the debounce. Without
                    // it the delayed runnable would never get to run.
                    val device = classifyDeviceOrientation(orientation) ?: return
                    // On a natural-landscape device an angle of 0, sorted as "portrait", is
                    // reported as "landscape".
                    val currentDeviceOrientation = if (isNaturalPortraitOrientation) {
                        device
                    } else {
                        when (device) {
                            "portrait" -> "landscape"
                            "landscape" -> "portrait"
                            else -> return
                        }
                    }
                    if (currentDeviceOrientation == pendingDeviceOrientation) return
                    pendingDeviceOrientation = currentDeviceOrientation
                    scheduleStabilize(activity)
                }
            }.also {
                if (it.canDetectOrientation()) {
                    it.enable()
                }
            }
    }

    private fun startUserRotationObserver(activity: Activity) {
        if (userRotationObserver != null) return
        contentResolver = activity.contentResolver
        // Changes are delivered on mainHandler and sent at once, without the delay. They are
        // ignored while auto-rotate is on, because the sensor path handles that case.
        userRotationObserver = object : ContentObserver(mainHandler) {
            override fun onChange(selfChange: Boolean) {
                if (isSystemAutoRotateEnabled(activity)) return
                val currentDeviceOrientation =
                    if (isUserRotationLandscape(activity)) "landscape" else "portrait"
                Log.i(TAG, "userRotation onChange: $currentDeviceOrientation (last=$lastDeviceOrientation)")
                if (currentDeviceOrientation == lastDeviceOrientation) return
                lastDeviceOrientation = currentDeviceOrientation
                sendEvent("onDeviceOrientationChange", Bundle().apply {
                    putString("orientation", currentDeviceOrientation)
                })
            }
        }
        // With notifyForDescendants false, only the exact user_rotation URI triggers onChange.
        contentResolver!!.registerContentObserver(
            Settings.System.getUriFor("user_rotation"),
            false,
            userRotationObserver!!
        )
        Log.i(TAG, "startUserRotationObserver: registered")
    }

    private fun stopDeviceOrientationListener() {
        cancelPendingStabilize()
        orientationEventListener?.disable()
        orientationEventListener = null
        stopUserRotationObserver()
        // Clearing both values lets the next start send its first orientation even if it matches
        // the last one sent.
        lastDeviceOrientation = null
        pendingDeviceOrientation = null
    }

    private fun stopUserRotationObserver() {
        userRotationObserver?.let { contentResolver?.unregisterContentObserver(it) }
        userRotationObserver = null
        contentResolver = null
    }

    override fun definition() = ModuleDefinition {
        Name("VideoFullscreenOrientation")

        Events("onDeviceOrientationChange")

        AsyncFunction("startPostureMonitoring") {
            // A missing activity makes this resolve quietly, whereas the fullscreen functions
            // throw MissingActivity. The promise can resolve before the posted UI-thread work has
            // run.
            val activity = appContext.currentActivity ?: return@AsyncFunction
            activity.runOnUiThread {
                startDeviceOrientationListener(activity)
            }
        }

        AsyncFunction("stopPostureMonitoring") {
            val activity = appContext.currentActivity ?: return@AsyncFunction
            activity.runOnUiThread {
                stopDeviceOrientationListener()
            }
        }

        AsyncFunction("enterManualLandscapeFullscreen") {
            val activity = appContext.currentActivity
              ?: throw Exceptions.MissingActivity()
            activity.runOnUiThread {
                enterFullscreen(activity)
            }
        }

        AsyncFunction("exitManualLandscapeFullscreen") { returnToPortrait: Boolean ->
            val activity = appContext.currentActivity
              ?: throw Exceptions.MissingActivity()
            activity.runOnUiThread {
                exitFullscreen(activity, returnToPortrait)
            }
        }

        // With an activity, the saved orientation is restored before teardown on the UI thread.
        // Without one, state and listeners are cleared directly on the calling thread, and
        // requestedOrientation is left unchanged.
        OnDestroy {
            val activity = appContext.currentActivity
            if (activity != null) {
                activity.runOnUiThread {
                    exitFullscreen(activity, returnToPortrait = false)
                    stopDeviceOrientationListener()
                }
            } else {
                cancelPendingStabilize()
                fullscreenActive = false
                stopDeviceOrientationListener()
                savedOrientation = null
            }
        }
    }
}
