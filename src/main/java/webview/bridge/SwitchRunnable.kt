/*
 * Packs a deferred call into one Runnable: an int selector and two untyped values are stored at
 * construction, and run() casts them to the types the matching branch expects and makes that call.
 * Callers usually pick the selector through the three-argument constructor; the two fixed
 * constructors set it to 13 and 29. All three fields are read-only, so an instance repeats the
 * same call each time it runs. The branches cover view and listener callbacks, a serial executor
 * step, media-session updates, event delivery with a pending queue, and reflective calls to named
 * static methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package webview.bridge

import app.LifecycleHost
import app.task.CompletedResult
import app.task.FutureObserver
import app.task.SettableResult
import app.textlayout.TaggedHolder

import android.app.Activity
import android.os.Bundle
import android.os.IInterface
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.os.ResultReceiver
import android.util.Log

import androidx.core.view.Q0_2
import androidx.media3.session.B_2
import androidx.media3.session.i0_2
import androidx.media3.session.k0_2
import androidx.media3.session.m0_2
import androidx.media3.session.s0_2
import androidx.media3.session.s_2
import androidx.media3.session.z_2

import callbacks.EntryCallback
import channels.UpdateProducer
import checks.Checks

import com.facebook.login.t_2
import com.facebook.react.animated.NativeAnimatedNodesManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.devsupport.inspector.TracingState
import com.facebook.react.devsupport.perfmonitor.PerfMonitorOverlayManager
import com.facebook.react.internal.ChoreographerProvider
import com.facebook.react.modules.blob.BlobProvider
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.core.ReactChoreographer
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.internal.bolts.Task
import com.facebook.react.runtime.internal.bolts.TaskCompletionSource
import com.facebook.react.uimanager.events.Event
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import com.minolia.video_fullscreen_orientation.VideoFullscreenOrientationModule

import events.EmitterEvent
import events.EventEmitter
import executor.SerialTaskExecutor

import expo.modules.webview.DomWebView
import expo.modules.webview.ScrollToParam

import handlers.PayloadHandler

import io.invertase.firebase.analytics.NativeRNFBTurboAnalytics
import io.invertase.firebase.utils.NativeRNFBTurboUtils

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean

import lifecycle.DispatcherObserver
import listeners.ActivityListener
import mediacommon.AudioSettings
import mediacommon.MediaDetails
import mediacommon.TrackSet
import mediatext.CueSet
import mediautil.MediaLog
import mediautil.ValueConsumer
import payloads.Payload
import safety.CrashGuard
import screenhost.ScreenHost
import screens.ScreenEntry
import statusbar.StatusBarStyler
import androidx.activity.OnBackPressedDispatcher

/**
 * Runs one of several deferred actions, chosen by [switchID], on the two captured values.
 */
class SwitchRunnable : Runnable {
    /**
     * Selects the branch in run(); 0 to 28 have their own branches, and every other value,
     * including negatives and 29, takes the final observe branch.
     */
    @JvmField
    val switchID: Int
    /**
     * The two stored values are typed Any? and cast only inside run(), so each must match what the
     * chosen branch expects; for example, branch 6 needs a StatusBarStyler here and a String as
     * consumerArgument.
     */
    @JvmField
    val eventConsumer: Any?
    @JvmField
    val consumerArgument: Any?

    constructor(mediaSessionImpl: B_2, controller: s_2, runnable: Runnable) {
        // Selector 13 runs the given runnable after checking that the first value casts to B_2.
        switchID = 13
        eventConsumer = mediaSessionImpl
        consumerArgument = runnable
    }

    /**
     * Selector 29 has no branch of its own, so run() falls to the final branch and calls
     * observer.observe(future).
     */
    constructor(observer: FutureObserver, id: Int, future: ListenableFuture<*>) {
        switchID = 29
        eventConsumer = observer
        consumerArgument = future
    }

    /**
     * Nothing checks the selector against the value types here; a mismatch shows up as a
     * ClassCastException only when run() executes.
     */
    constructor(eventConsumer: Any?, switchID: Int, consumerArgument: Any?) {
        this.switchID = switchID
        this.eventConsumer = eventConsumer
        this.consumerArgument = consumerArgument
    }

    /**
     * A single when over switchID. Each branch casts both values first, so a wrong pairing fails
     * at run time, before that branch's call is made.
     */
    override fun run() {
        when (this.switchID) {
            0 -> DomWebView.b(this.eventConsumer as ScrollToParam, this.consumerArgument as DomWebView)
            1 -> {
                // The host's container view is raised above its siblings before onEntry runs, so
                // the callback already sees it in front; a host that is not a ScreenHost throws
                // ClassCastException before either step.
                val entry = this.eventConsumer as ScreenEntry
                val callback = this.consumerArgument as EntryCallback
                (entry.host as ScreenHost).containerView().bringToFront()
                callback.onEntry(entry)
            }
            // Single-listener form of branch 3.
            2 -> {
                (this.eventConsumer as ActivityListener).onActivity(this.consumerArgument as androidx.appcompat.app.k)
            }
            3 -> {
                val holder = this.eventConsumer as TaggedHolder
                val activity = this.consumerArgument as androidx.appcompat.app.k
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners that add or
                // remove entries during onActivity neither throw ConcurrentModificationException
                // nor change this pass.
                val iterator = (holder.source as CopyOnWriteArrayList<*>).iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as ActivityListener).onActivity(activity)
                }
            }
            // scheduleNext sits in finally, so it runs even when the command throws; the exception
            // still leaves run() afterwards.
            4 -> {
                val command = this.eventConsumer as Runnable
                val executor = this.consumerArgument as SerialTaskExecutor
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            5 -> NativeRNFBTurboAnalytics.f(this.eventConsumer as AtomicBoolean, this.consumerArgument as Promise)
            6 -> {
                val styler = this.eventConsumer as StatusBarStyler
                val style = this.consumerArgument as String
                // A null insets controller makes this branch a no-op. Otherwise b gets true only
                // for the exact string dark-content, so light-content or any other value passes
                // false.
                val insetsController: Q0_2? = styler.insetsController()
                if (insetsController != null) {
                    insetsController.b(style == "dark-content")
                }
            }
            // consumerArgument is passed without a cast and may be null.
            7 -> {
                (this.eventConsumer as ValueConsumer).accept(this.consumerArgument)
            }
            8 -> {
                (this.eventConsumer as PayloadHandler).handle(this.consumerArgument as Payload)
            }
            // Sends an event to JavaScript, or keeps it in pendingEvents while it cannot be sent.
            // A name with no entry in listeners is queued at once. The context checks below take
            // the listeners lock twice and release it around resolveContext, which is why ready is
            // read twice.
            9 -> {
                val actionParameter = this.eventConsumer as EventEmitter
                val mediaQueueItem = this.consumerArgument as EmitterEvent
                synchronized(actionParameter.listeners) {
                    if (!actionParameter.listeners.containsKey(mediaQueueItem.name)) {
                        actionParameter.pendingEvents.add(mediaQueueItem)
                        return
                    }
                }
                // Leaving this block without emitting queues the event for later delivery.
                run delivery@{
                    // Starts from currentContextRef and falls back to overrideContextRef when it
                    // is empty; if the emitter is not ready, the block is left and the event is
                    // queued below.
                    val mainActivity = synchronized(actionParameter.listeners) {
                        if (!actionParameter.ready) return@delivery
                        actionParameter.currentContextRef.get() as ReactContext?
                            ?: actionParameter.overrideContextRef.get() as ReactContext?
                    }
                    var contextActionParameter: ReactContext? = EventEmitter.resolveContext(mainActivity)
                    synchronized(actionParameter.listeners) {
                        // ready is read again because the lock was released while resolveContext
                        // ran, and another thread could have changed it in between.
                        if (!actionParameter.ready) return@delivery
                        actionParameter.attachContext(contextActionParameter)
                        val currentActivity = actionParameter.currentContextRef.get() as ReactContext?
                        val potentialWeakRef = actionParameter.overrideContextRef.get() as ReactContext?
                        val previousContext = actionParameter.lastContextRef.get() as ReactContext?
                        if (potentialWeakRef != null) {
                            // An override context takes precedence over both the resolved and the
                            // current context.
                            contextActionParameter = potentialWeakRef
                        } else if (contextActionParameter != null) {
                            // When the resolved context is non-null, it is kept if there is no
                            // current context or it is the current one; a match also calls
                            // onCurrentContextMatched and clears preferCurrentContext.
                            if (currentActivity == null || currentActivity === contextActionParameter) {
                                if (currentActivity === contextActionParameter) {
                                    actionParameter.onCurrentContextMatched()
                                    actionParameter.preferCurrentContext = false
                                }
                            } else if (previousContext != null && previousContext === contextActionParameter || actionParameter.preferCurrentContext) {
                                contextActionParameter = currentActivity
                            }
                        } else {
                            // With no resolved context, the current context is used, and it may
                            // itself be null.
                            contextActionParameter = currentActivity
                        }
                    }
                    val targetContext = contextActionParameter
                    // Emitting needs a non-null context with an active React instance. The name
                    // gets an rnfb_ prefix, so an event named token is emitted as rnfb_token.
                    if (targetContext != null && targetContext.hasActiveReactInstance()) {
                        try {
                            targetContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                                    .emit("rnfb_${mediaQueueItem.name}", mediaQueueItem.body)
                            // Only a successful emit returns early and skips the queueing below.
                            return
                        } catch (e: Exception) {
                            // A thrown Exception is logged through Log.wtf instead of escaping,
                            // and the event then falls through to the queue.
                            Log.wtf(
                                    "RNFB_EMITTER",
                                    "Error sending Event ${mediaQueueItem.name}",
                                    e
                            )
                        }
                    }
                }
                // Reached after leaving the delivery block, after a failed emit, or when the
                // target has no active instance; the add runs under the same lock as the other
                // queue access.
                synchronized(actionParameter.listeners) {
                    actionParameter.pendingEvents.add(mediaQueueItem)
                }
            }
            // Same steps as branch 4, with the executor and the command stored in the opposite
            // order.
            10 -> {
                val executor = this.eventConsumer as SerialTaskExecutor
                val command = this.consumerArgument as Runnable
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            // Completes the SettableResult with whatever o returns on the B_2 instance, on the
            // thread running this branch.
            11 -> {
                val mediaSessionImpl = this.eventConsumer as B_2
                (this.consumerArgument as SettableResult).set(mediaSessionImpl.o())
            }
            // Stores the new m0_2 in t, builds a z_2 from both objects and passes it to C before
            // storing it in u. It then works through the h value read at the start and rebuilds s
            // from the player's getters.
            12 -> {
                val mediaSessionImpl = this.eventConsumer as B_2
                val sessionPlayer = this.consumerArgument as m0_2
                val currentSessionPlayer = mediaSessionImpl.h
                mediaSessionImpl.t = sessionPlayer
                val playerListener = z_2(mediaSessionImpl, sessionPlayer)
                sessionPlayer.C(playerListener)
                mediaSessionImpl.u = playerListener
                val mediaSessionManagerImpl = currentSessionPlayer.i
                // A RemoteException from this call is logged and swallowed, so setActive(true),
                // the rebuild of s and the final f call still happen.
                try {
                    mediaSessionManagerImpl.o(0, sessionPlayer)
                } catch (exception: RemoteException) {
                    MediaLog.logError("MediaSessionImpl", "Exception in using media1 API", exception)
                }
                (currentSessionPlayer.k.x as androidx.media3.session.legacy.l).a.setActive(true)
                // Each conditional argument calls its getter only when n1 returns true for the
                // given code; otherwise it uses a fixed fallback. For example, when n1(22) is
                // false the argument is 1f, and when n1(23) is false the boolean gated on 23 is
                // false without C1 being called, because && short-circuits.
                mediaSessionImpl.s = k0_2(
                    sessionPlayer.G0(),
                    0,
                    sessionPlayer.b(),
                    sessionPlayer.a(),
                    sessionPlayer.a(),
                    0,
                    sessionPlayer.q(),
                    sessionPlayer.z1(),
                    sessionPlayer.M1(),
                    sessionPlayer.U(),
                    sessionPlayer.d(),
                    0,
                    if (sessionPlayer.n1(18)) sessionPlayer.d1() else MediaDetails.DEFAULT,
                    if (sessionPlayer.n1(22)) sessionPlayer.W() else 1f,
                    1f,
                    if (sessionPlayer.n1(21)) sessionPlayer.Y() else AudioSettings.DEFAULT,
                    0,
                    if (sessionPlayer.n1(28)) sessionPlayer.h1() else CueSet.DEFAULT,
                    sessionPlayer.c0(),
                    if (sessionPlayer.n1(23)) sessionPlayer.t() else 0,
                    sessionPlayer.n1(23) && sessionPlayer.C1(),
                    sessionPlayer.D(),
                    1,
                    sessionPlayer.w1(),
                    sessionPlayer.X0(),
                    sessionPlayer.e1(),
                    sessionPlayer.n(),
                    sessionPlayer.e(),
                    sessionPlayer.g2(),
                    sessionPlayer.K0(),
                    sessionPlayer.M(),
                    if (sessionPlayer.n1(30)) sessionPlayer.a1() else TrackSet.DEFAULT,
                    sessionPlayer.P1()
                )
                mediaSessionImpl.f(sessionPlayer.B())
            }
            13 -> {
                // The cast result is discarded; it only makes run() throw ClassCastException
                // before the runnable runs if the first value is not a B_2.
                this.eventConsumer as B_2
                val runnable = this.consumerArgument as Runnable
                runnable.run()
            }
            14 -> {
                // Sends a custom command's outcome to a ResultReceiver. A cancelled read maps to
                // code 1, and a failed or interrupted read maps to -1, each with a logged warning.
                val stub = this.eventConsumer as CompletedResult
                val command = this.consumerArgument as ResultReceiver
                val result: s0_2 = try {
                    // The catches cover exceptions raised while reading value. A null value is
                    // never sent: the check or the !! throws first, and that exception is not
                    // caught here.
                    val value = stub.value as s0_2?
                    Checks.checkNotNull(value, "SessionResult must not be null")
                    value!!
                } catch (e: CancellationException) {
                    MediaLog.logWarning("MediaSessionLegacyStub", "Custom command cancelled", e)
                    s0_2(1)
                } catch (e: ExecutionException) {
                    MediaLog.logWarning("MediaSessionLegacyStub", "Custom command failed", e)
                    s0_2(-1)
                } catch (e: InterruptedException) {
                    MediaLog.logWarning("MediaSessionLegacyStub", "Custom command failed", e)
                    s0_2(-1)
                }
                // The receiver gets fields a and b of the result, whichever of the four paths
                // produced it.
                command.send(result.a, result.b)
            }
            15 -> {
                val thumbProxy = this.eventConsumer as i0_2
                val userSessionWrapper: IInterface = this.consumerArgument as androidx.media3.session.j_2
                val sessionService = thumbProxy.h
                // The controller is looked up by the interface's binder; an unknown binder gives
                // null, and nothing is removed.
                val controllerInfo: s_2? = sessionService.findController(userSessionWrapper.asBinder())
                if (controllerInfo != null) {
                    sessionService.removeController(controllerInfo)
                }
            }
            16 -> {
                (this.eventConsumer as i0_2).h.updateController(this.consumerArgument as s_2)
            }
            17 -> {
                val appEventsLogger = this.eventConsumer as t_2
                val bundle = this.consumerArgument as Bundle
                // The call is skipped while CrashGuard reports t_2 as blocked, and any Throwable
                // from it goes to CrashGuard.handleThrowable instead of escaping run().
                if (!CrashGuard.isBlocked(t_2::class.java)) {
                    try {
                        appEventsLogger.a("fb_mobile_login_heartbeat", bundle)
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(t_2::class.java, th)
                    }
                }
            }
            18 -> {
                val animatedNodesManager = this.eventConsumer as NativeAnimatedNodesManager
                val event = this.consumerArgument as Event<*>
                // Looks up the named static method with exactly these parameter types, makes it
                // accessible and invokes it with a null receiver. The lookup repeats on every run.
                // A missing method throws NoSuchMethodException, and an exception from the target
                // arrives wrapped in InvocationTargetException; both propagate out of run().
                NativeAnimatedNodesManager::class.java.getDeclaredMethod("onEventDispatch\$lambda\$8", NativeAnimatedNodesManager::class.java, Event::class.java).apply { isAccessible = true }.invoke(null, animatedNodesManager, event)
            }
            19 -> {
                val instance = this.eventConsumer as PerfMonitorOverlayManager
                // Passes both values to the static a, instance first; branches 24, 25 and 27
                // follow the same instance-then-argument order with their own static helpers.
                PerfMonitorOverlayManager.a(instance, this.consumerArgument as TracingState)
            }
            20 -> {
                val instance = this.eventConsumer as ParcelFileDescriptor
                val bytes = this.consumerArgument as ByteArray

                // Same reflective pattern as branch 18, passing the descriptor and then the bytes.
                BlobProvider::class.java.getDeclaredMethod("openFile\$lambda\$2", ParcelFileDescriptor::class.java, ByteArray::class.java).apply { isAccessible = true }.invoke(null, instance, bytes)
            }
            21 -> {
                val instance = this.eventConsumer as ReactChoreographer
                val choreographerProvider = this.consumerArgument as ChoreographerProvider
                // Same reflective pattern, passing the choreographer and then the provider.
                ReactChoreographer::class.java.getDeclaredMethod("_init_\$lambda\$2", ReactChoreographer::class.java, ChoreographerProvider::class.java).apply { isAccessible = true }.invoke(null, instance, choreographerProvider)
            }
            22 -> {
                val instance = this.eventConsumer as ReactHostImpl
                val t = this.consumerArgument as Task<*>
                // Same reflective pattern, passing the host and then the task.
                ReactHostImpl::class.java.getDeclaredMethod("callAfterGetOrCreateReactInstance\$lambda\$30", ReactHostImpl::class.java, Task::class.java).apply { isAccessible = true }.invoke(null, instance, t)
            }
            23 -> {
                val instance = this.eventConsumer as Callable<*>
                val source = this.consumerArgument as TaskCompletionSource<*>
                // Same reflective pattern, except that the method is looked up on the companion's
                // class and takes the callable and the completion source.
                Task.Companion::class.java.getDeclaredMethod("call\$lambda\$2", Callable::class.java, TaskCompletionSource::class.java).apply { isAccessible = true }.invoke(null, instance, source)
            }
            24 -> {
                val instance = this.eventConsumer as UserMetadata
                val logList = this.consumerArgument as List<*>
                UserMetadata.b(instance, logList)
            }
            25 -> {
                val instance = this.eventConsumer as UpdateProducer
                val configUpdate = this.consumerArgument as ConfigUpdate
                `RemoteConfigKt$configUpdates$1$registration$1`.a(instance, configUpdate)
            }
            26 -> {
                val instance = this.eventConsumer as VideoFullscreenOrientationModule
                val activity = this.consumerArgument as Activity
                // Same reflective pattern, passing the module and then the activity.
                VideoFullscreenOrientationModule::class.java.getDeclaredMethod("scheduleStabilize\$lambda\$0", VideoFullscreenOrientationModule::class.java, Activity::class.java).apply { isAccessible = true }.invoke(null, instance, activity)
            }
            27 -> {
                val instance = this.eventConsumer as NativeRNFBTurboUtils
                val promise = this.consumerArgument as Promise
                NativeRNFBTurboUtils.b(instance, promise)
            }
            28 -> {
                val instance = this.eventConsumer as LifecycleHost
                val backDispatcher = this.consumerArgument as OnBackPressedDispatcher
                // The host is used both as the lifecycle source and as the third
                // DispatcherObserver argument, alongside the dispatcher and the fixed selector 2.
                instance.getLifecycle().a(DispatcherObserver(backDispatcher, 2, instance))
            }
            else -> (this.eventConsumer as FutureObserver).observe(this.consumerArgument as ListenableFuture<*>)
        }
    }
}
