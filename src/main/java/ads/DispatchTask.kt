/*
 * Runs one deferred step chosen by an integer kind, casting the single target object to the type
 * that kind expects and acting on it. The steps cover layout passes, receiver cleanup, content
 * capture diffing, network bandwidth tracking, wake lock release, player messages, view scanning,
 * side sheet settling, releases and countdowns. The kind and target are fixed at construction, and
 * nothing checks that they match, so a mismatched pair fails with ClassCastException only when run
 * executes. Any kind outside 0–28 is treated as an action mode host whose mode is finished. The
 * two player constructors fix kinds 13 and 14.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ads

import actions.DebouncedAction
import callbacks.EventAction
import capture.CaptureEvent
import capture.CaptureEventType
import capture.ContentCaptureHelper
import collectors.LooperWorker
import common.HandlerWrapper
import common.ListenerList
import common.LogTags
import common.Logger
import common.NetworkTypeListener
import common.SessionIdUpdate
import connectivity.CapabilityMonitor
import dispatch.AudioManagers
import dispatch.PlaybackReceiver
import dispatch.ReceiverRegistration
import events.ListenerEvent
import events.RenderQueue
import filters.ViewFilter
import flags.ScheduledState
import hashing.HashBuilder
import indexing.ViewIndexer
import indexing.ViewListenerAttacher
import indexing.ViewScanTask
import indexing.ViewTraversal
import layout.PendingLayout
import layout.RelayoutView
import network.TrackerHandle
import player.PlayerInternal
import player.SurfaceController
import power.CertificateChain
import release.Completer
import release.ReleaseTask
import rendering.ViewUpdater
import selection.ActionModeHost
import session.SessionState
import session.SessionTimer
import sheets.SheetSettler
import shield.CrashShieldUtil
import sync.PendingCounter
import timing.Ticker
import util.SliderMath

import android.app.Activity
import android.content.Context
import android.os.PowerManager
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.ActionMode
import android.view.View

import androidx.media3.exoplayer.ExoPlaybackException

import com.facebook.react.uimanager.StateWrapper
import com.facebook.react.uimanager.UIManagerModule
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior

import expo.modules.webview.DomWebView

import java.lang.ref.Reference
import java.util.Locale
import androidx.customview.widget.ViewDragHelper
import androidx.media3.exoplayer.PlayerMessage

/** Runs one of several deferred actions on [target], selected by [kind]. */
class DispatchTask(val kind: Int, val target: Any) : Runnable {

    // Counts down one holder; completes at zero and records an error if the count drops below zero.
    private fun countDown() {
        val counter = target as PendingCounter
        synchronized(counter.lock) {
            // A finished counter ignores further counts, so calls made after completion do
            // nothing.
            if (counter.finished) {
                return@synchronized
            }
            counter.remaining--
            if (counter.remaining <= 0) {
                // The nested lock on the same object is reentrant. On underflow the error is
                // stored and complete is not called.
                if (counter.remaining < 0) {
                    val iae = IllegalStateException()
                    synchronized(counter.lock) {
                        counter.error = iae
                        Unit
                    }
                    return@synchronized
                }
                // complete runs while the lock is held, and only when remaining reaches exactly
                // zero. For example, with remaining at 1, one call leaves 0 and completes.
                counter.complete()
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> { (target as HostView).measureAndLayout() }
            1 -> {
                val watcher = target as LayoutWatcher
                // The callback is cleared before the view is checked, so it runs at most once. It
                // is dropped without being called when the view is gone or has no state wrapper.
                val callback = watcher.callback
                if (callback != null) {
                    watcher.callback = null
                    val view = watcher.viewRef.get() as HostView?
                    if (view != null) {
                        val stateWrapper: StateWrapper? = view.stateWrapper
                        if (stateWrapper != null) {
                            callback.invoke(stateWrapper)
                        }
                    }
                }
            }
            // Reflection reaches the declared refreshKeylineState method and throws
            // NoSuchMethodException if that method is absent.
            2 -> { CarouselLayoutManager::class.java.getDeclaredMethod("refreshKeylineState").apply { isAccessible = true }.invoke(target as CarouselLayoutManager) }
            3 -> {
                // Android throws IllegalArgumentException when the receiver is not registered with
                // that context.
                val registration = target as ReceiverRegistration
                (registration.context as Context).unregisterReceiver(registration.receiver as PlaybackReceiver)
            }
            4 -> {
                val receiver = target as PlaybackReceiver
                // This acts only while the registration is still active, so a stale receiver does
                // nothing.
                if (receiver.registration.active) {
                    receiver.listener.player.applyPlayWhenReady(3, false)
                }
            }
            5 -> { (target as PendingLayout).commit() }
            6 -> {
                val view = target as RelayoutView
                // The flag is cleared first so that a relayout requested during this pass can be
                // scheduled again. The view is then measured at exactly its current width and
                // height and laid out at its current bounds.
                view.layoutScheduled = false
                val wsp = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY)
                val hsp = View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY)
                view.measure(wsp, hsp)
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom())
            }
            7 -> {
                val helper = target as ContentCaptureHelper
                // When capture is disabled, the whole step is skipped and pendingCheck stays as it
                // was.
                val enabled = helper.isEnabled()
                val view = helper.view
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.updateLayout(true)
                        val keys = helper.previousIds
                        val elements = keys.elements
                        val metadata = keys.metadata
                        // last is the index of the final metadata word to scan. With fewer than
                        // two words, nothing is scanned.
                        val last = metadata.size - 2
                        // Walks the packed metadata words; each byte below 0x80 marks an occupied slot.
                        if (last >= 0) {
                            var i = 0
                            while (true) {
                                val word = metadata[i]
                                // A word whose bytes all have the top bit set and the lowest bit
                                // clear produces the full mask and is skipped whole.
                                if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // shift is 8 for every word before last and 7 for last. When i
                                    // equals last, (i - last).inv() is -1, and its top bit shifts
                                    // down to 1.
                                    val shift = (8 - (i - last).inv().ushr(31))
                                    var j = 0
                                    var w = word
                                    while (j < shift) {
                                        if ((w and 0xffL) < 128L) {
                                            // Word i covers element slots i*8 through i*8+7, one
                                            // per byte, read from the lowest byte up.
                                            val key = elements[(i shl 3) + j]
                                            // Each previously seen key that is absent from the
                                            // current ids yields one VIEW_DISAPPEAR event and one
                                            // offer on the signal.
                                            if (!helper.currentIds().contains(key)) {
                                                helper.events.add(CaptureEvent(key, helper.eventTime, CaptureEventType.VIEW_DISAPPEAR, null))
                                                helper.signal.offer(Unit)
                                            }
                                        }
                                        w = w shr 8
                                        j++
                                    }
                                    // A word scanned only in part is the last one, so the loop
                                    // ends there.
                                    if (shift != 8) break
                                }
                                if (i == last) break
                                i++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events compare the live semantics root against the previous
                            // root before the stored ids and snapshot are replaced. The next check
                            // therefore diffs against this pass.
                            helper.sendAppearEvents(view.semanticsOwner.rootNode(), helper.previousRoot)
                        } finally {
                            Trace.endSection()
                        }
                        helper.updateIds(helper.currentIds())
                        helper.updateSnapshot()
                        // pendingCheck is cleared only after a full pass. An exception skips this
                        // line, although both trace sections still end.
                        helper.pendingCheck = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            8 -> {
                val listener = target as NetworkTypeListener
                val owner = listener.ownerRef.get() as TrackerHandle?
                if (owner != null) {
                    // The new type is compared with the tracker's stored state under the tracker
                    // lock. The nested lock on the same object is reentrant.
                    val newNetworkType = listener.monitor.networkType()
                    val tracker = owner.tracker
                    synchronized(tracker) {
                        synchronized(tracker) {
                            // Once a type is stored, later changes are ignored unless
                            // resetOnChange is set.
                            if (tracker.networkType != 0 && !tracker.resetOnChange) return@synchronized
                            // An unchanged type with a known country code is a no-op.
                            if (tracker.networkType == newNetworkType && tracker.countryCode != null) return@synchronized
                            tracker.networkType = newNetworkType
                            // For types 1, 0 and 8, the new type is stored but no estimate or
                            // reset happens.
                            if (newNetworkType == 1 || newNetworkType == 0 || newNetworkType == 8) {
                                return@synchronized
                            }
                            // The country code is computed only once. It uses the network country
                            // ISO from TelephonyManager when that is available and non-empty, and
                            // otherwise the default locale country. Either value is passed through
                            // SliderMath.normalize.
                            if (tracker.countryCode == null) {
                                val context = tracker.context
                                val tag = LogTags.tag
                                val tm = context?.getSystemService("phone") as TelephonyManager?
                                val countryIso = tm?.networkCountryIso
                                tracker.countryCode = if (context != null && tm != null && !TextUtils.isEmpty(countryIso)) {
                                    SliderMath.normalize(countryIso as String)
                                } else {
                                    SliderMath.normalize(Locale.getDefault().country)
                                }
                            }
                            val parameters = tracker.estimateFor(newNetworkType)
                            tracker.bitrateEstimate = parameters
                            val now = SystemClock.elapsedRealtime()
                            // Elapsed time is reported only while transfers are active. For
                            // example, if the sample started at 1000 ms and now is 1600 ms, one
                            // active transfer reports 600 and none reports 0.
                            val timeElapsedMs = if (tracker.activeTransfers > 0) (now - tracker.sampleStartMs).toInt() else 0
                            tracker.report(timeElapsedMs, tracker.sampleBytes, tracker.bitrateEstimate)
                            // The sample window restarts at now, and all byte, time and sample
                            // counters are emptied, so estimates start over for the new type.
                            tracker.sampleStartMs = now
                            tracker.sampleBytes = 0L
                            tracker.totalBytes = 0L
                            tracker.totalElapsedMs = 0L
                            val samples = tracker.samples
                            samples.entries.clear()
                            samples.currentIndex = -1
                            samples.count = 0
                            samples.weight = 0
                        }
                    }
                }
            }
            9 -> {
                val holder = target as CertificateChain
                // A null wake lock is skipped, and the release happens under the holder's lock.
                synchronized(holder) {
                    (holder.wakeLock as PowerManager.WakeLock?)?.release()
                }
            }
            10 -> { (target as ScheduledState).scheduled = false }
            11 -> {
                val action = target as DebouncedAction
                // pending is cleared before the action runs, so the action may schedule itself
                // again.
                action.pending = false
                action.action.invoke()
            }
            12 -> {
                val controller = target as SurfaceController
                val audioSession = controller.audioSession
                val context = controller.context
                val tag = LogTags.tag
                val generated = AudioManagers.get(context).generateAudioSessionId()
                // A result of -1 from generateAudioSessionId is stored as 0.
                val sessionId = if (generated == -1) 0 else generated
                audioSession.sessionId = sessionId
                val message = SessionIdUpdate(audioSession, sessionId, 0)
                val wrapper = audioSession.handler as HandlerWrapper
                // The session id is set either way, but the update is posted only if the handler's
                // looper thread is alive. Otherwise the update is dropped.
                if (wrapper.handler.looper.thread.isAlive) {
                    wrapper.post(message)
                }
            }
            13 -> {
                val renderQueue = (target as PlayerInternal).eventQueue
                renderQueue.dispatch(renderQueue.eventTime(), 1034, EventAction(15))
            }
            14 -> {
                val message = target as PlayerMessage
                try {
                    // A checked playback exception is logged and rethrown unchecked, so it
                    // surfaces on the thread running this task.
                    PlayerInternal.deliverMessage(message)
                } catch (e: ExoPlaybackException) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            15 -> {
                val scanTask = target as ViewScanTask
                // When the crash shield has disabled this class, the scan is skipped entirely.
                if (CrashShieldUtil.isDisabled(ViewScanTask::class.java)) return
                try {
                    val activityRef: Reference<*> = scanTask.activityRef
                    val rootView = HashBuilder.rootView(activityRef.get() as Activity?)
                    val activity = activityRef.get() as Activity?
                    if (rootView != null && activity != null) {
                        for (v in ViewTraversal.collectViews(rootView) as ArrayList<View>) {
                            if (ViewFilter.shouldSkip(v)) continue
                            val text = ViewTraversal.textOf(v)
                            // Views with empty text, or with text longer than 300 characters, get
                            // no listener.
                            if (text.isEmpty() || text.length > 300) continue
                            val trackedClasses = ViewIndexer.trackedClasses
                            ViewListenerAttacher.attach(v, rootView, activity.localClassName)
                        }
                    }
                } catch (e: Exception) {
                    // Ignored.
                } catch (t: Throwable) {
                    // Throwables that are not Exceptions go to the crash shield instead of being
                    // swallowed.
                    CrashShieldUtil.handle(ViewScanTask::class.java, t)
                }
            }
            16 -> {
                val monitor = target as CapabilityMonitor
                try {
                    // On SecurityException the capabilities stay unchanged and no change is
                    // notified.
                    monitor.capabilities = monitor.connectivityManager.getNetworkCapabilities(monitor.network)
                    monitor.notifyChanged()
                } catch (e: SecurityException) {
                }
            }
            17 -> {
                val worker = target as LooperWorker
                synchronized(worker) {
                    // Only the first close runs finish, and only if the worker had started. The
                    // nested locks on the same object are reentrant.
                    if (!worker.closed) {
                        worker.closed = true
                        synchronized(worker) {
                            if (worker.started && worker.closed) {
                                worker.finish(null)
                            }
                        }
                    }
                    synchronized(worker) {
                        // Every run marks the worker closed and asks its thread to quit safely,
                        // even when the worker was already closed.
                        worker.closed = true
                        worker.thread.quitSafely()
                    }
                }
            }
            18 -> {
                val renderQueue = target as RenderQueue
                renderQueue.dispatch(renderQueue.eventTime(), 1028, EventAction(24))
                // The event is queued before the listeners are flushed.
                renderQueue.listeners.flush()
            }
            19 -> { (target as ListenerList).send(-1, ListenerEvent(29)) }
            20 -> {
                val timer = target as SessionTimer
                // 300000 ms is five minutes.
                if (timer.elapsedMs >= 300000L) {
                    (timer.host.session as SessionState).timedOut = true
                    // Below the threshold nothing changes; for example, 299999 ms leaves both the
                    // session and the count untouched.
                    timer.elapsedMs = 0L
                }
            }
            21 -> { (target as Ticker).tick() }
            22 -> {
                val settler = target as SheetSettler
                settler.posted = false
                val behavior = settler.behavior as SideSheetBehavior<*>
                // Reflection reads the private viewDragHelper field and later calls
                // setStateInternal. Either step throws if that member is missing.
                val dragHelper: ViewDragHelper? = SideSheetBehavior::class.java.getDeclaredField("viewDragHelper").apply { isAccessible = true }.get(behavior) as ViewDragHelper?
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    // While the helper is still settling, settling continues toward targetState.
                    // Once it has stopped and the state is 2, the state is set to targetState
                    // directly.
                    settler.settleTo(settler.targetState)
                } else if (behavior.state == 2) {
                    SideSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(behavior, settler.targetState)
                }
            }
            23 -> {
                val releaseTask = target as ReleaseTask
                // The released flag makes this one-shot: the callback, if there is one, runs once,
                // and then the task leaves its owner's pending collection.
                if (!releaseTask.released) {
                    releaseTask.callback?.onRelease(releaseTask.payload)
                    releaseTask.owner.pending.remove(releaseTask)
                    releaseTask.released = true
                }
            }
            24 -> { (target as Completer).complete(null) }
            25 -> { (target as ViewUpdater).update() }
            26 -> countDown()
            27 -> {
                val uiManager = target as UIManagerModule
                uiManager.getUIImplementation().dispatchViewUpdates(-1)
            }
            28 -> { DomWebView.a(target as DomWebView) }
            else -> {
                val actionMode: ActionMode? = (target as ActionModeHost).actionMode
                // A null action mode is left alone.
                actionMode?.finish()
            }
        }
    }

    /**
     * Creates a kind 13 task that targets the player itself.
     */
    constructor(player: PlayerInternal, variant: Int) : this(13, player)

    /**
     * Creates a kind 14 task whose target is the message, not the player.
     */
    constructor(player: PlayerInternal, message: PlayerMessage) : this(14, message)
}
