/*
 * Drives DispatchTask, which takes an integer kind and a target object, through one scenario per
 * kind. Each test builds a target, calls run() directly on the test thread, and checks the side
 * effect on that target. Where the effect is posted to the main Looper, the test idles the Looper
 * before asserting. Private library fields are reached by reflection, either to set up state or to
 * observe the result.
 */
package ads

import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.facebook.react.uimanager.StateWrapper
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun countDownCompletesAtZeroAndRecordsAnOverCount() {
        var completions = 0
        // The counter starts at 2, so only the second run brings it to zero and fires the
        // completion. A third run leaves remaining at 0 rather than going negative.
        val counter = sync.PendingCounter(2) { completions++ }
        DispatchTask(26, counter).run()
        assertEquals(0, completions)
        DispatchTask(26, counter).run()
        assertEquals(1, completions)
        DispatchTask(26, counter).run()
        assertEquals(0, counter.remaining)
        // A counter that starts at zero has nothing left to count down. Running it records an
        // IllegalStateException in error, and finished stays false.
        val over = sync.PendingCounter(0)
        DispatchTask(26, over).run()
        assertTrue(over.error is IllegalStateException)
        assertFalse(over.finished)
    }

    @Test
    fun sessionTimesOutAfterFiveMinutesAndReleaseRunsOnce() {
        val state = session.SessionState()
        // 299_999 ms is one millisecond below 300_000, so the first run must not time out.
        val timer = session.SessionTimer(session.SessionHost(state)).apply { elapsedMs = 299_999L }
        DispatchTask(20, timer).run()
        assertFalse(state.timedOut)
        timer.elapsedMs = 300_000L
        // At exactly 300_000 ms the state times out and the elapsed time is reset to 0.
        DispatchTask(20, timer).run()
        assertTrue(state.timedOut)
        assertEquals(0L, timer.elapsedMs)

        val released = ArrayList<Any?>()
        val owner = release.ReleaseOwner()
        val task = release.ReleaseTask(owner, "p") { released += it }
        // The task is registered with its owner so the test can check that running it removes it
        // from pending.
        owner.pending += task
        DispatchTask(23, task).run()
        // The second run must not release "p" again, so released holds it only once.
        DispatchTask(23, task).run()
        assertEquals(listOf<Any?>("p"), released)
        assertTrue(owner.pending.isEmpty())
    }

    @Test
    fun becomingNoisyPausesOnlyWhileRegisteredAndUnregisters() {
        val calls = ArrayList<Pair<Int, Boolean>>()
        val registration = dispatch.ReceiverRegistration(context)
        val receiver = dispatch.PlaybackReceiver(registration, dispatch.NoisyListener { r, p -> calls += r to p })
        registration.receiver = receiver
        context.registerReceiver(receiver, IntentFilter("noisy"))
        // The registration is not yet active, so this run must not reach the listener. Only the
        // run after active is set records the single (3, false) call.
        DispatchTask(4, receiver).run()
        registration.active = true
        DispatchTask(4, receiver).run()
        assertEquals(listOf(3 to false), calls)
        // Kind 3 on the registration unregisters the receiver, which the shadow's list of
        // registered receivers confirms.
        DispatchTask(3, registration).run()
        assertTrue(shadowOf(context).registeredReceivers.none { it.broadcastReceiver === receiver })
    }

    @Test
    fun audioSessionIdIsStoredAndPostedToTheSessionListener() {
        val handler = android.os.Handler(Looper.getMainLooper())
        val controller = player.SurfaceController(handler, { _, _ -> }, rendering.RenderQueue(rendering.RenderSource(null)))
        val heard = ArrayList<Int>()
        controller.context = context
        controller.audioSession = common.AudioSession(common.HandlerWrapper(handler)).apply { listener = { heard += it } }
        // The session id is delivered through the main-thread handler, so nothing is heard until
        // the Looper is idled.
        DispatchTask(12, controller).run()
        assertTrue(heard.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(controller.audioSession.sessionId), heard)
        assertTrue(controller.audioSession.sessionId >= 0)
    }

    @Test
    fun bandwidthMeterResetsOnANewNetworkType() {
        // The tracker starts on type 1 with sample and total bytes and one sample entry. The map
        // gives type 2 an initial estimate of 500.
        val tracker = network.BandwidthTracker(context, mapOf(2 to 500L)).apply {
            networkType = 1
            sampleBytes = 10L
            totalBytes = 20L
            samples.entries += 1
        }
        val reports = ArrayList<Triple<Int, Long, Long>>()
        tracker.onReport = { a, b, c -> reports += Triple(a, b, c) }
        val listener = common.NetworkTypeListener(WeakReference(network.TrackerHandle(tracker))) { 2 }
        // Switching from type 1 to type 2 takes the mapped estimate of 500 and reports Triple(0,
        // 10, 500), where 10 is the earlier sampleBytes. It then clears totalBytes and the
        // samples, and sets currentIndex to -1.
        DispatchTask(8, listener).run()
        assertEquals(2, tracker.networkType)
        assertEquals(500L, tracker.bitrateEstimate)
        assertEquals(listOf(Triple(0, 10L, 500L)), reports)
        assertEquals(0L, tracker.totalBytes)
        assertTrue(tracker.samples.entries.isEmpty())
        assertEquals(-1, tracker.samples.currentIndex)
        // A known type with resetOnChange off changes nothing.
        tracker.resetOnChange = false
        val other = common.NetworkTypeListener(WeakReference(network.TrackerHandle(tracker))) { 5 }
        DispatchTask(8, other).run()
        assertEquals(2, tracker.networkType)
    }

    @Test
    fun relayoutKeepsBoundsAndUnknownKindsFinishTheActionMode() {
        // layout(1, 2, 41, 32) gives bounds 40 wide and 30 high. The relayout must clear
        // layoutScheduled, measure to exactly those sizes and keep left at 1.
        val view = layout.RelayoutView(context).apply { layoutScheduled = true; layout(1, 2, 41, 32) }
        DispatchTask(6, view).run()
        assertFalse(view.layoutScheduled)
        assertEquals(40, view.measuredWidth)
        assertEquals(30, view.measuredHeight)
        assertEquals(1, view.left)

        var finished = 0
        val host = selection.ActionModeHost()
        // With no action mode set, an unknown kind must return without throwing. Once a mode is
        // set, the same kind finishes it exactly once.
        DispatchTask(99, host).run()
        host.actionMode = object : ActionMode() {
            override fun finish() { finished++ }
            override fun setTitle(title: CharSequence?) {}
            override fun setTitle(resId: Int) {}
            override fun setSubtitle(subtitle: CharSequence?) {}
            override fun setSubtitle(resId: Int) {}
            override fun setCustomView(view: View?) {}
            override fun invalidate() {}
            override fun getMenu(): Menu? = null
            override fun getTitle(): CharSequence? = null
            override fun getSubtitle(): CharSequence? = null
            override fun getCustomView(): View? = null
            override fun getMenuInflater(): MenuInflater? = null
        }
        DispatchTask(99, host).run()
        assertEquals(1, finished)
    }

    @Test
    fun sideSheetSettleAndCarouselRefreshReachThePrivateMembers() {
        val behavior = SideSheetBehavior<View>()
        // state is private in SideSheetBehavior, so reflection puts the sheet in state 2 before
        // the settler applies its target of 5.
        SideSheetBehavior::class.java.getDeclaredField("state").apply { isAccessible = true }.setInt(behavior, 2)
        val settler = sheets.SheetSettler(behavior).apply { posted = true; targetState = 5 }
        DispatchTask(22, settler).run()
        assertFalse(settler.posted)
        assertEquals(5, behavior.state)

        val carousel = CarouselLayoutManager()
        val list = CarouselLayoutManager::class.java.getDeclaredField("keylineStateList").apply { isAccessible = true }
        // Kind 2 on a CarouselLayoutManager must leave its private keylineStateList null, which
        // reflection reads back.
        DispatchTask(2, carousel).run()
        assertNull(list.get(carousel))
    }

    @Test
    fun contentCaptureSendsDisappearAndAppearEventsOnlyWhenEnabled() {
        val owner = capture.CaptureSemanticsOwner(capture.CaptureNode(1, listOf(capture.CaptureNode(2))))
        // While capture is disabled, the run leaves pendingCheck set and sends no events.
        val helper = capture.ContentCaptureHelper(capture.CaptureView(owner), enabled = false)
        helper.pendingCheck = true
        DispatchTask(7, helper).run()
        assertTrue(helper.pendingCheck)
        helper.enabled = true
        // Snapshotting the tree with child 2, then replacing that child with 3, makes the next run
        // report 2 disappearing before 3 appears. It also stores 3 in previousIds and clears
        // pendingCheck.
        helper.updateIds(helper.currentIds())
        helper.updateSnapshot()
        owner.root = capture.CaptureNode(1, listOf(capture.CaptureNode(3)))
        DispatchTask(7, helper).run()
        assertEquals(
            listOf(2 to capture.CaptureEventType.VIEW_DISAPPEAR, 3 to capture.CaptureEventType.VIEW_APPEAR),
            helper.events.map { it.id to it.type })
        assertTrue(helper.previousIds.contains(3))
        assertFalse(helper.pendingCheck)
    }

    @Test
    fun viewScanAttachesToClickableViewsWithShortText() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val short = TextView(activity).apply { text = "Buy"; isClickable = true }
        // 301 characters is too long to qualify, and the password input type excludes the third
        // view even though it is clickable.
        val long = TextView(activity).apply { text = "x".repeat(301); isClickable = true }
        val password = TextView(activity).apply {
            text = "secret"; isClickable = true
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        listOf(short, long, password).forEach(root::addView)
        activity.setContentView(root)
        // The task holds only a weak reference to the activity, which stays reachable through the
        // local variable while the scan runs.
        DispatchTask(15, indexing.ViewScanTask(WeakReference(activity))).run()
        val attached = indexing.ViewListenerAttacher.attached
        assertTrue(attached.containsKey(short))
        assertFalse(attached.containsKey(long))
        assertFalse(attached.containsKey(password))
    }

    @Test
    fun layoutWatcherFiresItsLatestCallbackOnceWithTheStateWrapper() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val view = WatchedView(activity)
        activity.setContentView(view)
        val wrapper = object : StateWrapper {
            override val stateDataMapBuffer get() = null
            override val stateData get() = null
            override fun updateState(map: com.facebook.react.bridge.WritableMap) {}
            override fun destroyState() {}
        }
        view.stateWrapper = wrapper
        val watcher = LayoutWatcher(view)
        val seen = ArrayList<Pair<Int, Any?>>()
        watcher.setPreDrawCallback { seen += 1 to it; Unit }
        // The second callback replaces the first, so only tag 2 is expected.
        watcher.setPreDrawCallback { seen += 2 to it; Unit }
        // Idling the main Looper first lets any posted registration finish before the pre-draw
        // listener is fired by hand.
        shadowOf(Looper.getMainLooper()).idle()
        watcher.preDrawListener.onPreDraw()
        assertEquals(listOf<Pair<Int, Any?>>(2 to wrapper), seen)
    }
}
