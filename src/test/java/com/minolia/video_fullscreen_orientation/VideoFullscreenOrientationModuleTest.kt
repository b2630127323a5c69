/*
 * Drives the VideoFullscreenOrientation module the way JavaScript would, through the app context's
 * callFunction, and checks two things: the activity's requested orientation and the orientation
 * events the module emits. Every call settles a JsPromise after the main looper runs for 200 ms.
 * Every settings write idles the looper so the module sees the change before the next step. The
 * listener set in init records the orientation of each event into one list per test instance, so
 * assertions compare the whole sequence. The tests cover monitoring by sensor or by setting, the
 * landscape lock and its restore, and calls made with no activity.
 */
package com.minolia.video_fullscreen_orientation

import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.provider.Settings
import app.bridge2.PromiseResolver
import com.minolia.kids.MainActivity
import com.minolia.kids.MainApplication
import expo.modules.kotlin.JsPromise
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoFullscreenOrientationModuleTest {
    /**
     * The cast requires Robolectric's application to be MainApplication; any other class makes
     * every test fail when the instance is built.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val events = mutableListOf<Any?>()

    init {
        // Activities get a context with a display, as on a device.
        System.setProperty("robolectric.createActivityContexts", "true")
        // Takes the orientation entry of each event body, or null when there is no body, and
        // ignores the other two arguments.
        app.appContext.eventListener = { _, _, body -> events += body?.get("orientation") }
    }

    @After
    fun tearDown() {
        // System properties are JVM-wide, so clearing this one keeps it from reaching test classes
        // that run later in the same JVM.
        System.clearProperty("robolectric.createActivityContexts")
    }

    /**
     * Runs the module function on a fresh JsPromise and returns it so callers can read errorCode.
     * The assertion fails the test right at the call when the promise neither resolved nor
     * rejected within the 200 ms of idling.
     */
    private fun call(function: String, vararg args: Any?): JsPromise = JsPromise().also {
        app.appContext.callFunction("VideoFullscreenOrientation", function, args.toList(), PromiseResolver(it))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(it.isSettled)
    }

    private fun setting(name: String, value: Int) {
        Settings.System.putInt(app.contentResolver, name, value)
        // Content observers run on the main looper, so idling delivers the change before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun monitoringFollowsTheSensorWithAutoRotateOnAndTheSettingWithItOff() {
        val sensors = app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The accelerometer is registered before the activity is built and monitoring starts, so
        // the module can find it.
        shadowOf(sensors).addSensor(accelerometer)
        // Sends a gravity reading: 9.8 on x is the device on its side, which is reported as
        // landscape; 9.8 on y is the device upright.
        val turn = { x: Float, y: Float ->
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, y, 0f)).build())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        setting(Settings.System.ACCELEROMETER_ROTATION, 1)
        call("startPostureMonitoring")
        turn(9.8f, 0f)
        setting("user_rotation", 0)
        setting(Settings.System.ACCELEROMETER_ROTATION, 0)
        // With auto-rotate off, the portrait tilt adds no event, and neither did the two setting
        // writes above, as the next assertion shows.
        turn(0f, 9.8f)
        assertEquals(listOf("landscape"), events)
        // user_rotation 2 is Surface.ROTATION_180, upside-down portrait; while monitoring, it
        // yields a portrait event.
        setting("user_rotation", 2)
        call("stopPostureMonitoring")
        // After stopping, a change to rotation 1 adds nothing, so stop ends reports from the
        // setting as well.
        setting("user_rotation", 1)
        assertEquals(listOf("landscape", "portrait"), events)
    }

    @Test
    fun fullscreenLocksLandscapeAndExitOrDestroyRestores() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Starts from a known orientation so the restore can be checked.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setting(Settings.System.ACCELEROMETER_ROTATION, 1)
        call("enterManualLandscapeFullscreen")
        // The second enter must not save the locked value as the one to restore, since exit still
        // brings back PORTRAIT below.
        call("enterManualLandscapeFullscreen")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        call("exitManualLandscapeFullscreen", false)
        // With false, exit restores the orientation saved on the first enter.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        setting(Settings.System.ACCELEROMETER_ROTATION, 0)
        call("enterManualLandscapeFullscreen")
        // With auto-rotate off, the lock is USER_LANDSCAPE instead of SENSOR_LANDSCAPE.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, activity.requestedOrientation)
        call("exitManualLandscapeFullscreen", true)
        // With true, exit gives USER_PORTRAIT rather than the saved PORTRAIT.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, activity.requestedOrientation)

        call("enterManualLandscapeFullscreen")
        activity.finish()
        controller.pause().stop().destroy()
        // Destroying the activity while locked brings back the orientation it had before this
        // enter, the USER_PORTRAIT left by the previous exit.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun withoutActivityFullscreenRejectsAndMonitoringDoesNothing() {
        // No activity is built in this test, so the module finds none: both fullscreen calls
        // reject with ERR_MISSING_ACTIVITY, while startPostureMonitoring still resolves.
        assertEquals("ERR_MISSING_ACTIVITY", call("enterManualLandscapeFullscreen").errorCode)
        assertEquals("ERR_MISSING_ACTIVITY", call("exitManualLandscapeFullscreen", true).errorCode)
        assertEquals(null, call("startPostureMonitoring").errorCode)
    }
}
