/*
 * Runs one of many small deferred actions picked by an integer opcode. Each branch casts the three
 * captured values to the types it expects and then acts on them. The billing branches build a
 * reflective listener proxy and query purchases through a billing client reached by reflection.
 * Other branches finish a settable task from a completed future, release audio tracks and retire a
 * shared release executor, write cached images, signal a lock condition, push custom signals to
 * Remote Config, or call private library methods through reflection. The constructor values must
 * match the opcode, or run fails with a cast exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package iap.billing

import analytics.RenderQueue
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.ActionMode
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.D0_2
import androidx.media3.session.D_2
import androidx.media3.session.Q_2
import androidx.media3.session.s0_2
import audio.ReleaseListener
import audiosink.PlaybackThreads
import bridge.ResultCallback
import cache.CacheWriter
import app.task.ColorMapper
import collect.ListBuilder
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.facebook.react.HeadlessJsTaskService
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.devsupport.PausedInDebuggerOverlayDialogManager
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.jstasks.HeadlessJsTaskConfig
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.remoteconfig.CustomSignals
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.minolia.parental_control_manager.AppPickerController
import com.minolia.parental_control_manager.HomeShortcutManager
import com.swmansion.reanimated.nativeProxy.PseudoSelectorCallback
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import configstore.ConfigHolder
import crashshield.CrashShieldUtil
import emoji.EmojiLoadCallback
import emoji.FontMetadataLoader
import futures.FutureFailure
import futures.ProviderFinder
import com.google.common.base.Function
import futures.SettableTask
import loading.DispatchTarget
import loading.GlobalPipeline
import loading.LoadOutcome
import picker.TokenCallback
import playback.EventRelay
import playback.PlaybackSession
import app.bridge2.PromiseResolver2
import rendering.ViewRenderer
import ads.DispatchTask
import sessionutil.MediaSessionUtil
import toolbar.ActionModeCallback
import toolbar.FloatingToolbar
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.cache.common.CacheKey
import androidx.emoji2.text.EmojiCompat
import com.google.common.util.concurrent.Futures
import androidx.media3.exoplayer.source.MediaSource
import com.google.android.gms.tasks.Tasks
import androidx.media3.common.Timeline

/**
 * Runnable whose work is picked by [opcode] and applied to the three captured values.
 */
class BackgroundTask(
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    @JvmField val extra: Any?,
    @JvmField val opcode: Int
) : Runnable {

    /**
     * Dispatches on opcode. Any value not matched by 0 to 27 falls to the final branch, so an
     * unknown opcode is treated as the pseudo-selector case rather than ignored.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val instance = target as BillingHolder
                val task = arg as BillingType
                val runnable = extra as Runnable
                // The whole query is skipped when BillingHolder is already flagged as crashing.
                // Any throwable from the steps below goes to handleThrowable instead of escaping
                // run.
                if (!CrashShieldUtil.isObjectCrashing(BillingHolder::class.java)) {
                    try {
                        val listenerClass = instance.listenerClass
                        // A dynamic proxy implements the billing library's listener interface,
                        // loaded through the holder's class loader. When the billing client calls
                        // back, PurchaseListenerHandler gets the holder, the billing type and the
                        // runnable to continue with.
                        val proxy = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            PurchaseListenerHandler(instance, task, runnable)
                        )
                        val billingClientClass = instance.billingClientClass
                        val queryMethod = instance.queryPurchasesMethod
                        var billingClient: Any? = null
                        // If the holder is flagged or reading billingClient throws, billingClient
                        // stays null and the reflective query below still runs with that null
                        // receiver.
                        if (!CrashShieldUtil.isObjectCrashing(instance)) {
                            try {
                                billingClient = instance.billingClient
                            } catch (r: Throwable) {
                                CrashShieldUtil.handleThrowable(instance, r)
                            }
                        }
                        // Calls the query method on the client with the product type string and
                        // the proxy as listener. Results arrive later through the proxy, not as a
                        // return value.
                        BillingReflection.invoke(
                            billingClientClass,
                            queryMethod,
                            billingClient,
                            task.type,
                            proxy
                        )
                    } catch (r: Throwable) {
                        CrashShieldUtil.handleThrowable(BillingHolder::class.java, r)
                    }
                }
            }

            1 -> {
                val instance = target as BillingConstants
                val runnable = arg as BillingType
                val runnable2 = extra as Runnable
                if (!CrashShieldUtil.isObjectCrashing(BillingConstants::class.java)) {
                    try {
                        val listenerClass = instance.listenerClass
                        // Same proxy pattern as opcode 0, but the handler is UninstallCheckTask in
                        // mode 1, with the billing type and the follow-up runnable packed into an
                        // array.
                        val proxy = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            UninstallCheckTask(instance, arrayOf<Any?>(runnable, runnable2), 1)
                        )
                        val billingClientClass = instance.billingClientClass
                        val queryMethod = instance.queryPurchasesMethod
                        var billingClient: Any? = null
                        if (!CrashShieldUtil.isObjectCrashing(instance)) {
                            try {
                                billingClient = instance.billingClient
                            } catch (r: Throwable) {
                                CrashShieldUtil.handleThrowable(instance, r)
                            }
                        }
                        val builderClass = instance.paramsBuilderClass
                        // Query params are built reflectively: new builder, product type, build
                        var billingResult: Any? = null
                        // The query parameters are built in three reflective steps. If any step
                        // throws, billingResult stays null and is still passed to the query call.
                        if (!CrashShieldUtil.isObjectCrashing(instance)) {
                            try {
                                // The static newBuilder call takes null as its receiver.
                                val builder = BillingReflection.invoke(
                                    instance.paramsClass,
                                    instance.newBuilderMethod,
                                    null
                                )
                                val typedBuilder = BillingReflection.invoke(
                                    builderClass,
                                    instance.setProductTypeMethod,
                                    builder,
                                    runnable.type
                                )
                                // The value built here is the query parameters object that the
                                // query method takes, not a billing result.
                                billingResult = BillingReflection.invoke(
                                    builderClass,
                                    instance.buildParamsMethod,
                                    typedBuilder
                                )
                            } catch (r: Throwable) {
                                CrashShieldUtil.handleThrowable(instance, r)
                            }
                        }
                        BillingReflection.invoke(
                            billingClientClass,
                            queryMethod,
                            billingClient,
                            billingResult,
                            proxy
                        )
                    } catch (r: Throwable) {
                        CrashShieldUtil.handleThrowable(BillingConstants::class.java, r)
                    }
                }
            }

            2 -> {
                val instance = target as ListenableFuture<*>
                val task = arg as SettableTask
                val fn = extra as Function<Any?, Any?>

                val value: Any?
                try {
                    // Futures.getDone needs a future that has already completed. Cancellation
                    // cancels the task without interrupting. An ExecutionException fails the task
                    // with its cause, or with the exception itself when the cause is null. Runtime
                    // exceptions and errors fail the task directly.
                    value = Futures.getDone(instance)
                } catch (e: CancellationException) {
                    task.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    task.setFailure(e.cause ?: e)
                    return
                } catch (t: RuntimeException) {
                    task.setFailure(t)
                    return
                } catch (t: Error) {
                    task.setFailure(t)
                    return
                }

                // The transform runs only on a successful value, and anything it throws becomes
                // the task's failure instead of propagating.
                try {
                    task.setResult(fn.apply(value))
                } catch (t: Throwable) {
                    task.setFailure(t)
                }
            }

            3 -> {
                val instance = target as SettableTask
                val runnable = arg as Runnable
                val instance2 = extra as s0_2
                try {
                    // When the task already holds a failure, both the runnable and the copy are
                    // skipped. Otherwise the step runs first and the task is then completed from
                    // the other future. A throw from either becomes this task's failure.
                    if (instance.state !is FutureFailure) {
                        runnable.run()
                        instance.setFrom(instance2)
                    }
                } catch (t: Throwable) {
                    instance.setFailure(t)
                }
            }

            4 -> {
                val instance = target as PlaybackSession
                val instanceLayoutManager = arg as ListBuilder
                val instanceRenderOptions = extra as MediaSource.MediaPeriodId
                val r = instance.dispatcher
                // The built list is stored as an immutable copy in queue. A non-empty list makes
                // its first entry the playing period and the passed period the reading one. An
                // empty list leaves playing and reading unchanged.
                val count = instanceLayoutManager.build()
                val yAxis = r.renderer
                val ctx = r.player
                yAxis.queue = ColorMapper.copyOf(count)
                if (!count.isEmpty()) {
                    yAxis.playing = count[0] as MediaSource.MediaPeriodId
                    yAxis.reading = instanceRenderOptions
                }
                // current is computed only when unset, from the player, the new queue, the playing
                // period and the stored period, so an existing value is kept.
                if ((yAxis.current as MediaSource.MediaPeriodId?) == null) {
                    yAxis.current = ViewRenderer.resolveCurrent(
                        ctx,
                        yAxis.queue as List<*>,
                        yAxis.playing as MediaSource.MediaPeriodId?,
                        yAxis.period as Timeline.Period
                    )
                }
                // The refresh against the player's current timeline comes last, after all queue
                // fields have been updated.
                yAxis.refresh(ctx.currentTimeline())
            }

            5 -> {
                val instance = target as EventRelay
                val data = arg as Pair<*, *>
                val outcome = extra as LoadOutcome
                (instance.owner.listener as RenderQueue)
                    .onLoadFinished(
                        data.first as Int?,
                        data.second as MediaSource.MediaPeriodId?,
                        outcome
                    )
            }

            6 -> {
                val instance = target as EventRelay
                val data = arg as Pair<*, *>
                val exception = extra as Exception
                (instance.owner.listener as RenderQueue)
                    .onLoadFailed(
                        data.first as Int?,
                        data.second as MediaSource.MediaPeriodId?,
                        exception
                    )
            }

            7 -> {
                val track = target as AudioTrack
                val handler = arg as Handler
                val consumer = extra as ReleaseListener
                // Flush and release sit in try so that the notification and the counter update in
                // finally still happen if release throws.
                try {
                    track.flush()
                    track.release()
                } finally {
                    // The listener is posted only while the handler's looper thread is alive, so
                    // no callback is queued for a thread that has ended.
                    if (handler.looper.thread.isAlive) {
                        handler.post(DispatchTask(19, consumer))
                    }

                    synchronized(PlaybackThreads.lock) {
                        // The pending count is decremented under the shared lock, and the release
                        // that brings it to zero shuts the executor down and clears it. For
                        // example, with two pending releases the first leaves 1 and the second
                        // reaches 0 and shuts down.
                        if (--PlaybackThreads.pendingReleaseCount == 0) {
                            val executorService = PlaybackThreads.releaseExecutor
                            executorService.shutdown()
                            PlaybackThreads.releaseExecutor = null
                        }
                    }
                }
            }

            8 -> {
                val instance = target as CacheWriter
                val key = arg as CacheKey
                val runnable = extra as EncodedImage
                val map = instance.pending
                // write may throw. The finally block still removes the key and image from the
                // pending map and closes the image, so this task owns the image once it runs.
                try {
                    instance.write(key, runnable)
                } finally {
                    map.release(key, runnable)
                    runnable.close()
                }
            }

            9 -> {
                val instance = target as DispatchTarget
                val task = arg
                val exception = extra as Exception
                (task as GlobalPipeline).onLoadFailed(
                    instance.windowIndex, instance.options, exception
                )
            }

            10 -> {
                val instance = target as DispatchTarget
                val task = arg
                val response = extra as LoadOutcome
                (task as GlobalPipeline).onLoadFinished(
                    instance.windowIndex, instance.options, response
                )
            }

            11 -> {
                val instance = target as ReentrantLock
                val instance2 = arg as kotlin.jvm.internal.v_2
                val instance4 = extra as Condition
                // Under the lock, the flag is set and the condition signalled only on the first
                // run. A later run finds x already true and signals nothing.
                instance.lock()
                try {
                    if (!instance2.x) {
                        instance2.x = true
                        instance4.signal()
                    }
                } finally {
                    instance.unlock()
                }
            }

            12 -> {
                val instance = target as FloatingToolbar
                val callback = arg as ActionMode.Callback
                val instance2 = extra as AutoCloseable
                // Starts a floating action mode that wraps the given callback. When the view
                // returns null because no action mode started, the closeable is closed at once.
                val ft = instance.view.startActionMode(
                    ActionModeCallback(
                        callback
                    ), ActionMode.TYPE_FLOATING
                )
                if (ft == null) {
                    instance2.close()
                }
            }

            13 -> {
                val instance = target as ViewGroup
                val view = arg as View
                val effect = extra as androidx.fragment.app.d_2
                // The view transition on the container is ended before the effect is passed on.
                instance.endViewTransition(view)
                effect.c.a.c(effect)
            }

            14 -> {
                val instance = target as D0_2
                val defaultSpecialEffectsController = arg as D0_2
                val tasks = extra as androidx.fragment.app.n_2
                val fragment = instance.c
                val fragment2 = defaultSpecialEffectsController.c
                // Calls Fragment's private getEnterTransitionCallback through reflection, on the
                // second fragment when the flag is set and on the first otherwise. The returned
                // value is not used.
                if (tasks.o) {
                    androidx.fragment.app.Fragment::class.java.getDeclaredMethod("getEnterTransitionCallback").apply { isAccessible = true }.invoke(fragment2)
                } else {
                    androidx.fragment.app.Fragment::class.java.getDeclaredMethod("getEnterTransitionCallback").apply { isAccessible = true }.invoke(fragment)
                }
            }

            15 -> {
                val instance = target as androidx.media3.session.x_2
                val obj = arg as androidx.media3.session.s_2
                val event = extra as KeyEvent
                val b = instance.b
                if (b.i(obj)) {
                    b.b(event, false, false)
                } else {
                    val h = b.h
                    val a = obj.a
                    h.I(1, D_2(h, 9), a, true)
                }
                instance.a = null
            }

            16 -> {
                val instance = target as androidx.media3.session.B_2
                val obj = arg as Q_2
                val command = extra as androidx.media3.session.t_2
                if (!instance.j()) {
                    MediaSessionUtil.dispatch(instance.t, command)
                }
            }

            17 -> {
                val map = target as HashMap<*, *>
                val firebaseApp = arg as FirebaseApp
                val deferredLong = extra as ResultCallback
                try {
                    val signalsBuilder = CustomSignals.Builder()
                    // Each entry is copied by value type: Int widens to Long, null is stored as
                    // null, and values of any other type are skipped.
                    for ((key, value) in map) {
                        when (value) {
                            is String -> signalsBuilder.put(key as String, value)
                            is Long -> signalsBuilder.put(key as String, value)
                            is Int -> signalsBuilder.put(key as String, value.toLong())
                            is Double -> signalsBuilder.put(key as String, value)
                            null -> signalsBuilder.put(key as String, null)
                        }
                    }
                    val signals = FirebaseRemoteConfig.getInstance(firebaseApp).setCustomSignals(signalsBuilder.build())
                    // Tasks.await blocks until the signals update finishes, so this branch must
                    // not run on the main thread. A failure, a timeout-free interruption or a
                    // non-string key all land in the catch and are reported through error.
                    Tasks.await(signals)
                    deferredLong.success(null)
                } catch (e: Exception) {
                    deferredLong.error(e)
                }
            }

            18 -> {
                val instance = target as CustomTabLoginMethodHandler
                val request = arg as LoginClient.Request
                val extras = extra as Bundle?

                try {
                    // Calls the private processCodeExchange reflectively and unwraps
                    // InvocationTargetException, so that a FacebookException thrown inside reaches
                    // the catch. On success the handler completes with the extras; on failure it
                    // completes with no extras and the exception.
                    com.facebook.login.LoginMethodHandler::class.java.getDeclaredMethod("processCodeExchange", LoginClient.Request::class.java, Bundle::class.java).apply { isAccessible = true }.let { m -> try { m.invoke(instance, request, extras) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException } }
                    instance.onComplete(request, extras, null)
                } catch (ex: FacebookException) {
                    instance.onComplete(request, null, ex)
                }
            }

            19 -> {
                val instance = target as NativeAppLoginMethodHandler
                val pendingRequest = arg as LoginClient.Request
                val extras = extra as Bundle?
                try {
                    // Same unwrapped reflective code exchange, followed by the private
                    // processSuccessResponse with the same request and extras.
                    com.facebook.login.LoginMethodHandler::class.java.getDeclaredMethod("processCodeExchange", LoginClient.Request::class.java, Bundle::class.java).apply { isAccessible = true }.let { m -> try { m.invoke(instance, pendingRequest, extras) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException } }
                    NativeAppLoginMethodHandler::class.java.getDeclaredMethod("processSuccessResponse", LoginClient.Request::class.java, Bundle::class.java).apply { isAccessible = true }.let { m -> try { m.invoke(instance, pendingRequest, extras) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException } }
                } catch (ex: FacebookServiceException) {
                    // This catch must stay before the FacebookException catch, because
                    // FacebookServiceException is its subclass. Here the request error's type,
                    // message and numeric code (as a string) are passed on, while the general case
                    // passes only the message.
                    val requestError = ex.requestError
                    NativeAppLoginMethodHandler::class.java.getDeclaredMethod("handleResultError", LoginClient.Request::class.java, String::class.java, String::class.java, String::class.java).apply { isAccessible = true }.invoke(instance,
                        pendingRequest,
                        requestError.errorType,
                        requestError.errorMessage,
                        requestError.errorCode.toString()
                    )
                } catch (ex: FacebookException) {
                    NativeAppLoginMethodHandler::class.java.getDeclaredMethod("handleResultError", LoginClient.Request::class.java, String::class.java, String::class.java, String::class.java).apply { isAccessible = true }.invoke(instance, pendingRequest, null, ex.message, null)
                }
            }

            20 -> {
                // Invokes a static lambda method of HeadlessJsTaskService with a null receiver,
                // passing the context, config and service as its arguments.
                HeadlessJsTaskService::class.java.getDeclaredMethod("invokeStartTask\$lambda\$0", HeadlessJsTaskContext::class.java, HeadlessJsTaskConfig::class.java, HeadlessJsTaskService::class.java).apply { isAccessible = true }.invoke(null,
                    target as HeadlessJsTaskContext,
                    arg as HeadlessJsTaskConfig,
                    extra as HeadlessJsTaskService
                )
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                ReactInstanceManager::class.java.getDeclaredMethod("lambda\$setupReactContext\$3", Array<ReactInstanceEventListener>::class.java, ReactApplicationContext::class.java).apply { isAccessible = true }.invoke(
                    target as ReactInstanceManager,
                    arg as Array<ReactInstanceEventListener>,
                    extra as ReactApplicationContext
                )
            }

            22 -> {
                // Invokes a static lambda method of the dialog manager with a null receiver,
                // passing the manager, the message and the command listener.
                PausedInDebuggerOverlayDialogManager::class.java.getDeclaredMethod("showPausedInDebuggerOverlay\$lambda\$3", PausedInDebuggerOverlayDialogManager::class.java, String::class.java, DevSupportManager.PausedInDebuggerOverlayCommandListener::class.java).apply { isAccessible = true }.invoke(null,
                    target as PausedInDebuggerOverlayDialogManager,
                    arg as String,
                    extra as DevSupportManager.PausedInDebuggerOverlayCommandListener
                )
            }

            23 -> {
                val instance = target as CrashlyticsCore
                val exception = arg as Throwable
                val customData = extra as Map<*, *>
                CrashlyticsCore.i(instance, exception, customData)
            }

            24 -> {
                val instance = target as ConfigHolder
                val namespace = arg as String
                val configContainer = extra as ConfigContainer

                ConfigGetParameterHandler.a(instance, namespace, configContainer)
            }

            25 -> {
                val instance = target as androidx.appcompat.app.h_2
                val passwordRef = arg as TokenCallback
                val passwordResetException = extra as Throwable

                AppPickerController.h(instance, passwordRef, passwordResetException)
            }

            26 -> {
                val instance = target as PromiseResolver2
                val shortcutInfo = arg as HomeShortcutManager
                val scheduleShortcutInfoModel = extra as Map<*, *>

                HomeShortcutManager.d(instance, shortcutInfo, scheduleShortcutInfoModel)
            }

            27 -> {
                val holder = target as com.google.android.play.core.appupdate.e_2
                val it = arg as EmojiCompat.MetadataRepoLoaderCallback
                val bundle = extra as ThreadPoolExecutor
                try {
                    // A null provider result is turned into a RuntimeException so that it takes
                    // the same failure path as any other error.
                    val emojiCompat = ProviderFinder.find(holder.a)
                        ?: throw RuntimeException(
                            "EmojiCompat font provider not available on this device."
                        )
                    val loader = emojiCompat.loader as FontMetadataLoader
                    // The executor is assigned under the loader's lock before load starts, so that
                    // the loader uses the given pool.
                    synchronized(loader.lock) {
                        loader.executor = bundle
                    }
                    (emojiCompat.loader as EmojiCompat.MetadataRepoLoader).load(EmojiLoadCallback(it, bundle))
                } catch (r: Throwable) {
                    // On any failure the callback is told and the pool is shut down, since no load
                    // will use it.
                    it.onFailed(r)
                    bundle.shutdown()
                }
            }

            else -> {
                val instance = target as PseudoSelectorManager
                val view = arg as View
                val pendingSelectors = extra as PseudoSelectorCallback

                PseudoSelectorManager.a(instance, view, pendingSelectors)
            }
        }
    }
}
