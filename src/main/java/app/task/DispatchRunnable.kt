/*
 * Runs one of many small actions chosen by an integer code, casting the untyped target and
 * callback to whatever types that code expects, so a mismatched pairing fails with
 * ClassCastException only when run. Callers build an instance and hand it to a thread, handler or
 * executor; code 11 itself builds a code 12 instance and posts it to an activity's UI thread. Many
 * branches wrap their work in a crash-shield check and handler, so a class already marked as
 * crashing is skipped and any Throwable is handed to the shield instead of propagating. Shared
 * static state is touched by several branches: the pending app events and scheduled flush, the
 * recent-items list and counter, and the indexing task's timer and digest.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.task

import ads.RenderAction
import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.window.SplashScreenView
import appevents.AccessTokenAppId
import appevents.AccessTokenStore
import appevents.AppEventFlusher
import appevents.AppEventLogger
import appevents.AppEventStoreHelper
import appevents.LoggedEvent
import appevents.SessionEventsBuffer
import com.facebook.AccessToken
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.uimanager.events.EventDispatcher
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import config.RenderOptions
import core.LoadRequest
import core.SplashController
import device.DeviceInfo
import events.EventArgs
import expo.modules.callkittelecom.services.ExpoCallKitTelecomMessagingService
import indexing.EventLogHelper
import indexing.IndexingJob
import indexing.IndexingTask
import input.EditTextHelper
import player.ModuleHolder
import player.RequestCallback
import player.ResultEvent
import player.ScreenContext
import player.SurfaceController
import recent.RecentItems
import rendering.RenderQueue
import rendering.RenderTask
import requests.AppContextProvider
import requests.BatchCallbackHolder
import requests.BatchListener
import requests.BatchResult
import requests.RequestBatch
import requests.RequestLoader
import requests.SdkButton
import results.ResultCallback
import safety.CrashShieldUtil
import screens.SplashHost
import selectors.PseudoSelectorListener
import session.SessionBinding
import settings.CommandFactory
import settings.ViewCommand
import storage.TokenStorage
import surface.TextureHolder
import tracking.ChangeTracker
import app.player.ViewEvent
import upload.HashBuilder
import util.RenderUtils
import views.ViewHolderBinding
import views.ViewHolderHost
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import androidx.lifecycle.Lifecycle

/**
 * Runs one of several small tasks, selected by [requestType], on [target] and [callback].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val requestType: Int,
    @JvmField val callback: Any?
) : Runnable {

    /**
     * Every branch returns right after its work, so at most one action runs per call.
     */
    override fun run() {
        // Any code not matched below, including negative numbers or values above 25, falls to the
        // else branch and is treated as a view-tree upload.
        when (requestType) {
            0 -> {
                (target as EventProcessor).process(callback as EventArgs)
                return
            }
            1 -> {
                val changeTracker = target as ChangeTracker
                val lifecycle = callback as Lifecycle
                // A tracker that is already disposed is left unattached, so it gets no further
                // lifecycle callbacks.
                if (!changeTracker.disposed) {
                    // The lifecycle is stored before registering because addObserver can deliver
                    // events to the tracker at once, and those callbacks may read this field.
                    changeTracker.lifecycle = lifecycle
                    lifecycle.addObserver(changeTracker)
                }
                return
            }
            2 -> {
                val viewHolderBinding = target as ViewHolderBinding
                val resultCallback = callback as ResultCallback
                (viewHolderBinding.host as ViewHolderHost).listener.onResultChanged(resultCallback)
                return
            }
            3 -> {
                val sessionBinding = target as SessionBinding
                val requestCallback = callback as RequestCallback
                val screen: ScreenContext = sessionBinding.screen
                // The callback is not run here but posted to the controller's handler, so it runs
                // later on that handler's thread.
                RenderUtils.post(screen.controller.handler, requestCallback)
                return
            }
            4 -> {
                val sessionBinding = target as SessionBinding
                val resultCallback = callback as ResultCallback
                val controller: SurfaceController = sessionBinding.screen.controller
                // The result is stored before the event is sent, so listeners reacting to the
                // event can already read lastResult.
                controller.lastResult = resultCallback
                controller.listeners.sendEvent(25, ResultEvent(resultCallback))
                return
            }
            5 -> {
                val sessionBinding = target as SessionBinding
                val moduleHolder = callback as ModuleHolder
                // Empty block: only takes and releases the holder's monitor.
                synchronized(moduleHolder) {}
                val renderQueue: RenderQueue = sessionBinding.screen.controller.renderQueue
                // The task is built from the queue's own source options, which must be a
                // RenderOptions.
                val renderTask: RenderTask = renderQueue.createTask(renderQueue.source.options as RenderOptions)
                renderQueue.enqueue(renderTask, 1020, RenderAction(renderTask, moduleHolder, 19))
                return
            }
            6 -> {
                val textureHolder = target as TextureHolder
                val texture = callback as SurfaceTexture
                val oldTexture = textureHolder.surfaceTexture
                val oldSurface = textureHolder.surface
                // The new Surface is created and stored first, and every screen is switched to it,
                // before the old texture and surface are released, so no controller is left
                // pointing at a released surface.
                val newSurface = Surface(texture)
                textureHolder.surfaceTexture = texture
                textureHolder.surface = newSurface
                for (screenContext: ScreenContext in textureHolder.screens) {
                    screenContext.controller.setSurface(newSurface)
                }
                // Either old value may be null on the first swap; the safe calls then release
                // nothing.
                oldTexture?.release()
                oldSurface?.release()
                return
            }
            7 -> {
                // Both arguments are cast unchecked; the map must hold String keys and values.
                ExpoCallKitTelecomMessagingService.f(
                    target as ExpoCallKitTelecomMessagingService,
                    callback as Map<String, String>
                )
                return
            }
            8 -> {
                PseudoSelectorManager.i(target as View, callback as PseudoSelectorListener)
                return
            }
            9 -> {
                PseudoSelectorManager.c(target as View, callback as PseudoSelectorListener)
                return
            }
            10 -> {
                val splashController = target as SplashController
                val group = callback as ViewGroup
                // On API 31 and above the callback must be a SplashScreenView, which removes
                // itself; below that the controller's splash host does the removal and the
                // callback is unused.
                if (Build.VERSION.SDK_INT < 31) {
                    (splashController.splashHost as SplashHost).removeSplash()
                } else {
                    (group as SplashScreenView).remove()
                }
                return
            }
            11 -> {
                val appId = target as String
                // The callback must be a FragmentView, which is then used through its SdkButton
                // type.
                val button: SdkButton = callback as FragmentView
                // The lookup runs on the current thread; only the UI work is moved to the UI
                // thread, by posting a code 12 runnable that carries the looked-up command, which
                // may be null.
                val command: ViewCommand? = CommandFactory.query(appId, false)
                button.activity.runOnUiThread(DispatchRunnable(button, 12, command))
                return
            }
            12 -> {
                val fragmentView = target as FragmentView
                val command = callback as ViewCommand?
                if (!CrashShieldUtil.isObjectCrashing(fragmentView) && command != null) {
                    try {
                        // The tooltip shows only when the command is enabled and the view is
                        // currently VISIBLE; INVISIBLE or GONE views are skipped.
                        if (command.enabled && fragmentView.visibility == View.VISIBLE) {
                            fragmentView.showTooltip(command.content)
                        }
                    } catch (e: Throwable) {
                        CrashShieldUtil.handleThrowable(fragmentView, e)
                    }
                }
                return
            }
            13 -> {
                (target as EventDispatcher).dispatchEvent(callback as ViewEvent)
                return
            }
            14 -> {
                // Looks up a private static method of MessageDigest-free queue code by its exact
                // name and parameter types, makes it accessible and calls it with the future and
                // callable; if the name or signature differs, getDeclaredMethod throws
                // NoSuchMethodException.
                MessageQueueThreadImpl::class.java.getDeclaredMethod("callOnQueue\$lambda\$0", SimpleSettableFuture::class.java, Callable::class.java).apply { isAccessible = true }.invoke(null, target as SimpleSettableFuture<Any?>, callback as Callable<Any?>)
                return
            }
            15 -> {
                val jobService = target as JobInfoSchedulerService
                val jobParameters = callback as JobParameters
                // Passing false tells the job scheduler the job is done and should not be
                // rescheduled.
                jobService.jobFinished(jobParameters, false)
                return
            }
            16 -> {
                val requestLoader = target as RequestLoader
                val loadRequest = callback as LoadRequest
                requestLoader.load(loadRequest)
                return
            }
            17 -> {
                val pairs = target as ArrayList<Pair<*, *>>
                val batch = callback as RequestBatch
                // Each pair's first element must be a BatchCallbackHolder and its second a
                // BatchResult; all per-request results are delivered before any batch-level
                // listener runs.
                for (pair in pairs) {
                    val holder = pair.first as BatchCallbackHolder
                    val second = pair.second
                    holder.onResult(second as BatchResult)
                }
                // Batch listeners are told of completion only after every individual result above
                // has been handed out.
                for (listener: BatchListener in batch.callbacks) {
                    listener.onBatchCompleted(batch)
                }
                return
            }
            18 -> {
                val accessTokenAppId = target as AccessTokenAppId
                val event = callback as LoggedEvent
                if (!CrashShieldUtil.isObjectCrashing(AppEventFlusher::class.java)) {
                    try {
                        val pendingEvents: TokenStorage = AppEventFlusher.pendingEvents
                        // The pending store is locked while the buffer is looked up and filled; if
                        // no buffer exists for this id, the event is dropped.
                        synchronized(pendingEvents) {
                            val buffer: SessionEventsBuffer? = pendingEvents.findBuffer(accessTokenAppId)
                            buffer?.addEvent(event)
                        }
                        // Example: with flush mode not 2 and 101 pending events, flush(5) runs
                        // now; with 100 pending, or in mode 2, a flush is scheduled instead.
                        if (DeviceInfo.getFlushMode() != 2 && AppEventFlusher.pendingEvents.count() > 100) {
                            AppEventFlusher.flush(5)
                        } else if (AppEventFlusher.scheduledFlush == null) {
                            AppEventFlusher.scheduledFlush = AppEventFlusher.executor.schedule(
                                AppEventFlusher.flushRunnable, 15L, TimeUnit.SECONDS
                            )
                        }
                    } catch (e: Throwable) {
                        CrashShieldUtil.handleThrowable(AppEventFlusher::class.java, e)
                    }
                }
                return
            }
            19 -> {
                val accessTokenAppId = target as AccessTokenAppId
                val buffer = callback as SessionEventsBuffer
                if (!CrashShieldUtil.isObjectCrashing(AppEventFlusher::class.java)) {
                    try {
                        // Persistence runs under the same crash shield as the flusher, so a
                        // failure here marks or reports the flusher class.
                        AppEventStoreHelper.persistEvents(accessTokenAppId, buffer)
                    } catch (e: Throwable) {
                        CrashShieldUtil.handleThrowable(AppEventFlusher::class.java, e)
                    }
                }
                return
            }
            20 -> {
                val context = target as Context
                val logger = callback as AppEventLogger
                val bundle = Bundle()
                val classNames = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val keys = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included"
                )
                // Records which optional kits are on the classpath as a bitmask.
                var bitmask = 0
                // Each class name shares its index with the key at the same position in the second
                // array, so both arrays must stay the same length and order.
                for (index in 0 until 11) {
                    val className = classNames[index]
                    val key = keys[index]
                    try {
                        // A missing class throws ClassNotFoundException, which is swallowed,
                        // leaving that key absent from the bundle and its bit clear.
                        Class.forName(className)
                        bundle.putInt(key, 1)
                        // Example: if only the classes at indexes 0 and 2 load, the bitmask is 1
                        // or 4, which is 5.
                        bitmask = bitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                    }
                }
                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The stored value defaults to 0, so when no class is found and nothing was
                // stored, nothing is written or logged; otherwise the event fires only when the
                // set of present classes changes.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply()
                    logger.logImplicitEvent("fb_sdk_initialize", bundle)
                }
                return
            }
            21 -> {
                val view = target as View
                val helper = callback as EditTextHelper
                if (!CrashShieldUtil.isObjectCrashing(EditTextHelper::class.java)) {
                    try {
                        // Views that are not EditText are ignored silently.
                        if (view is EditText) {
                            helper.attach(view)
                        }
                    } catch (e: Throwable) {
                        CrashShieldUtil.handleThrowable(EditTextHelper::class.java, e)
                    }
                }
                return
            }
            22 -> {
                (target as (Drawable) -> Any?).invoke(callback as Drawable)
                return
            }
            23 -> {
                val type = target as Int?
                val items = callback as List<Any?>
                // The type may be null, and a type is handled only when it is tracked and not
                // excluded.
                if (!RecentItems.excludedTypes.contains(type) && RecentItems.trackedTypes.contains(type)) {
                    // Example: starting from 0, five calls each insert items at the front and
                    // raise the count to 5; the sixth call clears the list and resets the count to
                    // 0.
                    if (RecentItems.retryCount >= 5) {
                        RecentItems.getItems().clear()
                        RecentItems.retryCount = 0
                    } else {
                        // New items go at index 0, so the newest batch sits before older ones.
                        RecentItems.getItems().addAll(0, items)
                        RecentItems.retryCount++
                    }
                }
                return
            }
            24 -> {
                val eventName = target as String
                val parameters = callback as Bundle
                if (!CrashShieldUtil.isObjectCrashing(EventLogHelper::class.java)) {
                    try {
                        val context = AppContextProvider.getApplicationContext()
                        // A fresh logger is built for each event from the application context.
                        AppEventLogger(context, null).logEvent(eventName, parameters)
                    } catch (e: Throwable) {
                        CrashShieldUtil.handleThrowable(EventLogHelper::class.java, e)
                    }
                }
                return
            }
            25 -> {
                val indexingTask = target as IndexingTask
                val indexingJob = callback as IndexingJob
                if (!CrashShieldUtil.isObjectCrashing(IndexingTask::class.java)) {
                    try {
                        try {
                            val currentTimer = indexingTask.timer
                            // Any running timer is cancelled first, so at most one timer schedule
                            // per task is started here.
                            currentTimer?.cancel()
                            // Clearing the previous digest makes the next view tree count as
                            // changed, so it is sent even if identical to the last one.
                            indexingTask.previousDigest = null
                            val timer = Timer()
                            // The job runs at once and then every 1000 ms at a fixed rate until
                            // the timer is cancelled.
                            timer.scheduleAtFixedRate(indexingJob, 0L, 1000L)
                            indexingTask.timer = timer
                        } catch (e: Exception) {
                            // Scheduling failures are only logged; the outer handler sees only
                            // what this inner catch does not, such as Errors.
                            Log.e(IndexingTask.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        CrashShieldUtil.handleThrowable(IndexingTask::class.java, e)
                    }
                }
                return
            }
            else -> {
                val viewTree = target as String
                val indexingTask = callback as IndexingTask
                if (!CrashShieldUtil.isObjectCrashing(IndexingTask::class.java)) {
                    try {
                        val bytes = viewTree.toByteArray(Charsets.UTF_8)
                        // MD5 of the tree, used only to skip sending an unchanged tree again.
                        var digest: String? = null
                        val hash = try {
                            MessageDigest.getInstance("MD5")
                        } catch (e: NoSuchAlgorithmException) {
                            null
                        }
                        if (hash != null) {
                            hash.update(bytes)
                            val digestBytes = hash.digest()
                            val builder = StringBuilder()
                            for (b in digestBytes) {
                                // Each byte becomes two hex digits, high nibble then low; the mask
                                // removes the sign extension from shr, so byte 0xAB yields "a"
                                // then "b" and a 16-byte digest gives 32 characters.
                                builder.append(Integer.toHexString((b.toInt() shr 4) and 0xf))
                                builder.append(Integer.toHexString(b.toInt() and 0xf))
                            }
                            digest = builder.toString()
                        }
                        val accessToken: AccessToken? = AccessTokenStore.getCurrentAccessToken()
                        // When MD5 is unavailable the digest stays null, and the tree is then sent
                        // every time since no comparison is possible.
                        if (digest == null || digest != indexingTask.previousDigest) {
                            // The request carries the tree, the current access token, which may be
                            // null, and the application id; the new digest is passed along with
                            // it.
                            indexingTask.sendRequest(
                                HashBuilder.buildRequest(viewTree, accessToken, AppContextProvider.getApplicationId()),
                                digest
                            )
                        }
                    } catch (e: Throwable) {
                        CrashShieldUtil.handleThrowable(IndexingTask::class.java, e)
                    }
                }
                return
            }
        }
    }
}
