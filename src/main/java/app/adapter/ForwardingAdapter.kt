package app.adapter

import mediacommon.CommandResult
import mediacommon.PlayerUpdate
import mediautil.NumberUtil
import mediautil.ValueConsumer

import collect.ArraySequence
import collect.ImmutableSequence
import collect.KeyedMapper
import collect.PairTransformer
import collect.Sequences
import collect.TransformingMap

import inputmethod.ContentCommitListener
import inputmethod.ContentInfoSource

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.core.view.W_2
import androidx.core.view.d_2
import androidx.media3.session.A_2
import androidx.media3.session.B_2
import androidx.media3.session.e0_2
import androidx.media3.session.g0_2
import androidx.media3.session.i0_2
import androidx.media3.session.m0_2
import androidx.media3.session.r
import androidx.media3.session.s0_2
import androidx.media3.session.s_2

import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.bridge.UIManagerProvider
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.devsupport.inspector.TracingState
import com.facebook.react.devsupport.inspector.TracingStateListener
import com.facebook.react.devsupport.perfmonitor.PerfMonitorUpdateListener
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.facebook.react.devsupport.inspector.ReactHostInspectorTarget
import com.google.android.gms.internal.measurement.S4_2
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

import tracks.RangeProvider
import tracks.BillingClientFactory
import tracks.TrackEntry

import expo.modules.callkittelecom.managers.VoIPPushManager
import expo.modules.kotlin.jni.JNIFunctionBody
import expo.modules.kotlin.jni.JNINoArgsFunctionBody

import app.task.VoidResult

import extractor.PositionMapper
import extractor.SampleTable

import app.ui.callbacks.ActionInvoker

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import scope.AnnotationScope

import logging.BillingHolder

import transport.ResponseParser
import transport.UninstallCheckTask

import contentinfo.PlatformContentBuilder

import values.ValueBox

import providers.ValueSource

import tasks.AsyncResult
import tasks.CompletionStep
import tasks.ResultListener
import tasks.ResultStep

import reflection.CallableRef

import cct.UploadBackend

import delivery.SendResponse

import imagepick.ImagePickerLauncher

import hosting.ActivityRef

import searchui.SearchBarView
import searchui.SearchScreen

import permissionsmodule.PermissionsService

import outcome.NoValue

import voip.PushTokenHandler

import activityresult.ResultCallback

import permissions.PermissionsCallback
import app.bridge.ModuleBridge
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.AppCompatEditText
import androidx.activity.OnBackPressedCallback
import androidx.media3.common.TrackGroup

/** Adapts inline lambda / SAM interface expressions back to their named implementation via delegation. */
class ForwardingAdapter(val kind: Int, val target: Any?) : ObjectFactory, PairTransformer, ContentCommitListener, A_2, g0_2, ValueConsumer, e0_2, PermissionListener, UIManagerProvider, TracingStateListener, Deferred.DeferredHandler<Any?>, CompletionStep, ResultStep, BillingClientFactory, ResultListener, JNIFunctionBody, JNINoArgsFunctionBody, PositionMapper, SearchView.OnCloseListener, ResultCallback {

    /**
     * Every override casts target, and sometimes its arguments, to the type it needs. An adapter
     * only works through the interface that matches the target it was built with. A mismatched
     * target is only detected when the method is called, and it then fails with
     * ClassCastException. Here target must be a CallableRef, and it is called with
     * AnnotationScope.DEFAULT.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(): Any? = (target as CallableRef).callBy(AnnotationScope.DEFAULT)

    /**
     * Both the incoming value and the stored target are cast unchecked, and the stored
     * PlayerUpdate is handed to the value's method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) = (value as m0_2).p(target as PlayerUpdate)

    /**
     * The controller and sequence number come from the caller; the only thing the adapter adds is
     * its stored CommandResult.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(controller: r, seq: Int) = controller.e(seq, target as CommandResult)

    @Suppress("UNCHECKED_CAST")
    override fun onCommitContent(info: ModuleBridge, flags: Int, bundle: Bundle?): Boolean {
        var opts = bundle
        val t = target as AppCompatEditText
        // The permission step runs only on API 25 or later, and only when the lowest flag bit is
        // set; otherwise the content is committed without calling requestPermission().
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                (info.target as ContentInfoSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // If requestPermission() throws, the content is never delivered and the commit
                // reports false to the caller.
                return false
            }
            // After permission succeeds, the content info object is stored in the extras under
            // this key, next to any extras the caller supplied.
            val parcelable = (info.target as ContentInfoSource).getInputContentInfo() as Parcelable
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val kit = info.target as ContentInfoSource
        // The clip holds the source description and exactly one item, which carries the content
        // URI.
        val desc = ClipData(kit.getDescription(), ClipData.Item(kit.getContentUri()))
        // API 31 and later use PlatformContentBuilder, while older versions fill a d_2 directly.
        // Both paths get the same clip and the same source value 2, so the steps that follow do
        // not depend on the version.
        val builder: androidx.core.view.c_2 = if (Build.VERSION.SDK_INT >= 31) {
            PlatformContentBuilder(desc, 2)
        } else {
            d_2().apply { y_3 = desc; C = 2 }
        }
        builder.l(kit.getLinkUri())
        builder.setExtras(opts)
        // The commit counts as handled only when W_2.l returns null; any non-null result makes
        // this method return false.
        return W_2.l(t, builder.build()) == null
    }

    /**
     * A static method of DefaultReactNativeHost is found by its exact declared name, made
     * accessible, and invoked with a null receiver; the host and context are passed as arguments.
     * The lookup runs again on every call. If the name or signature does not match, a
     * NoSuchMethodException is thrown at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createUIManager(context: ReactApplicationContext): UIManager =
        DefaultReactNativeHost::class.java.getDeclaredMethod("getUIManagerProvider\$lambda\$0", DefaultReactNativeHost::class.java, ReactApplicationContext::class.java).apply { isAccessible = true }.invoke(null, target as DefaultReactNativeHost, context) as UIManager

    @Suppress("UNCHECKED_CAST")
    override fun indexForTimeUs(timeUs: Long): Long {
        // Converts a time in microseconds to a sample index with truncating integer math, then
        // clamps it to the range 0 to sampleCount - 1. For example, at a sampleRate of 44100,
        // 500000 µs gives 22050; with sampleCount 10000 that becomes 9999. A negative time gives
        // 0.
        val table = target as SampleTable
        return NumberUtil.constrain(timeUs * table.sampleRate / 1000000L, 0L, table.sampleCount - 1L)
    }

    /**
     * The info argument is ignored; only the session is passed to the wrapped ValueConsumer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun e(session: m0_2, info: s_2) = (target as ValueConsumer).accept(session)

    @Suppress("UNCHECKED_CAST")
    override fun create(rendererIndex: Int, group: TrackGroup, support: IntArray): ArraySequence {
        val provider = target as RangeProvider
        // One TrackEntry is built for each track index in the group, and each entry carries that
        // track's support value. support must have at least group.length elements or indexing
        // fails. An empty group yields an empty sequence.
        val builder = ImmutableSequence.builder()
        for (i in 0 until group.length) {
            builder.add(TrackEntry(rendererIndex, group, i, provider, support[i]))
        }
        return builder.build()
    }

    /** Posts the gzip-encoded request and maps the HTTP outcome to a response. */
    @Throws(IOException::class)
    fun sendRequest(request: S4_2): SendResponse {
        val backend = target as UploadBackend
        val url = request.y as URL
        // Info-level logging (Log level 4) happens only when the tag is loggable, so the format
        // string is not built otherwise.
        val tag = BillingHolder.tagFor("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeoutMs
        connection.doOutput = true
        // Redirects are not followed, so a 301, 302 or 307 reaches the status check below, and its
        // Location is returned to the caller.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // This header matches the body, which is gzip-compressed below. Accept-Encoding lets the
        // server reply in gzip, which the 200 branch unwraps.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when request.C holds a non-null string.
        val apiKey = request.C as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the GZIP stream when its use block ends writes the gzip trailer before any
            // part of the response is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.encoder.encode(request.D as UninstallCheckTask, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so they
            // must be caught before the IOException clause. Otherwise they would be reported as
            // 400 instead of 500.
            BillingHolder.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            BillingHolder.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResponse(500, null, 0L)
        } catch (e: EncodingException) {
            BillingHolder.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResponse(400, null, 0L)
        } catch (e: IOException) {
            // Any other I/O failure while writing the body returns 400 instead of throwing.
            // Failures after this point, such as reading the status, still throw IOException.
            BillingHolder.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResponse(400, null, 0L)
        }
        // Reading responseCode completes the exchange; everything below only inspects the
        // response.
        val responseCode = connection.responseCode
        val statusTag = BillingHolder.tagFor("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        BillingHolder.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        BillingHolder.logDebug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // A 301, 302 or 307 skips the body and returns the Location URL. Any other status except
        // 200 returns that code with no body read and a wait of 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return SendResponse(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // Only waitMillis is kept from the parsed body. Returning from inside the use
                    // blocks still closes both streams.
                    val waitMillis = ResponseParser.parse(BufferedReader(InputStreamReader(it))).waitMillis
                    return SendResponse(responseCode, null, waitMillis)
                }
            }
        }
        val headerField = connection.getHeaderField("Location")
        return SendResponse(responseCode, URL(headerField), 0L)
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(session: B_2, info: s_2, seq: Int): Any? {
        // kind chooses the behaviour. With kind 5 the stored sequence goes to session.l. With any
        // other kind, target is treated as an e0_2 listener.
        when (kind) {
            5 -> return session.l(info, target as ImmutableSequence)
            else -> {
                val listener = target as e0_2
                val done = VoidResult.VALUE
                // When session.j() is true, the listener and i0_2.Y are both skipped. Either way
                // the method returns VoidResult.VALUE.
                if (!session.j()) {
                    listener.e(session.t, info)
                    i0_2.Y(session, info, seq, s0_2(0))
                }
                return VoidResult.VALUE
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun handle(provider: Provider<Any?>) {
        // Kind 14 hands the provider to the native-component proxy. Any other kind treats target
        // as a remote-config listener, so target must match the kind.
        when (kind) {
            14 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTaskDone(task: AsyncResult): Any? = when (kind) {
        16 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        17 -> Utils.a(target as CountDownLatch, task)
        18 -> CrashlyticsWorker.d(target as Runnable, task)
        else -> CrashlyticsWorker.e(target as ResultStep, task)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(args: Array<Any?>): Any? {
        (target as ActionInvoker).invoke(); return NoValue.INSTANCE
    }

    @Suppress("UNCHECKED_CAST")
    override fun transform(key: Any?, value: Any?): Any? {
        // value must be a List. Each element is mapped by the map's mapper bound to this entry's
        // key through KeyedMapper.
        val source = target as TransformingMap
        val list = value as List<*>
        val mapper = source.mapper
        return Sequences.transform(list, KeyedMapper(mapper, key))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        val launcher = target as ImagePickerLauncher
        val activityResult = result as ActivityResult
        val activity = (launcher.host as ActivityRef).activity as CropImageActivity
        // -1 is Activity.RESULT_OK. Any other result, or an OK with no URI, goes to activity.setResultCancel().
        if (activityResult.resultCode == -1) {
            val intent: Intent? = activityResult.data
            // The URI in the returned intent takes precedence; if it is missing, the launcher's
            // pendingUri is used.
            val data: Uri? = intent?.data ?: launcher.pendingUri as Uri?
            if (data == null) {
                activity.setResultCancel()
                return
            }
            // The private field cropImageUri is set by reflection before loading, so the activity
            // keeps the chosen URI even when the view below is null. The field names must match
            // CropImageActivity or a NoSuchFieldException is thrown.
            CropImageActivity::class.java.getDeclaredField("cropImageUri").apply { isAccessible = true }.set(activity, data)
            val view: CropImageView? = CropImageActivity::class.java.getDeclaredField("cropImageView").apply { isAccessible = true }.get(activity) as CropImageView?
            if (view != null) {
                view.setImageUriAsync(data)
            }
            return
        }
        activity.setResultCancel()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClose(): Boolean = when (kind) {
        27 -> {
            val t = target as SearchBarView
            val native = t.closeListener
            val closed = native?.onClose() ?: false
            val flow = t.backCallbackState
            // The back callback is removed only when flow.x is set, and x is then cleared, so a
            // second close does not remove the callback again.
            if (flow.x) { (flow.D as OnBackPressedCallback).remove(); flow.x = false }
            closed
        }
        else -> { SearchScreen.onSearchClosed(target as SearchScreen); false }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        val t = target as PermissionsService
        if (requestCode != 13) return false
        // The lock on the service guards pendingCallback and pendingRequests together while
        // results are delivered and the next request is started.
        synchronized(t) {
            // A result with no pending callback throws IllegalStateException from requireNotNull.
            val cb = requireNotNull(t.pendingCallback)
            cb.onResult(t.buildResult(permissions, grantResults))
            t.pendingCallback = null
            // An empty queue means every request has been answered, and true is returned.
            val next = t.pendingRequests.poll() ?: return true
            val holder = t.contextHolder
            val currentActivity: Activity? = if (holder != null) holder.reactContext.currentActivity else null
            val act = currentActivity as? PermissionAwareActivity
            // With a PermissionAwareActivity available, the next queued request becomes pending
            // and is sent with a new adapter. false is returned because more results are still
            // expected.
            if (act != null) {
                t.pendingCallback = next.second as PermissionsCallback
                act.requestPermissions(next.first as Array<String>, 13, ForwardingAdapter(9, t))
                return false
            }
            val cur = next.second as PermissionsCallback
            val arr = next.first as Array<String>
            // With no usable activity, the next request and every request still queued are
            // answered with -1 (denied) for each permission, and the queue is cleared. For
            // example, three waiting requests all receive fully denied results.
            cur.onResult(t.buildResult(arr, IntArray(arr.size) { -1 }))
            t.pendingRequests.forEach { p ->
                val cb2 = p.second as PermissionsCallback
                val arr2 = p.first as Array<String>
                cb2.onResult(t.buildResult(arr2, IntArray(arr2.size) { -1 }))
            }
            t.pendingRequests.clear()
            return true
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(state: TracingState, enabled: Boolean) = ReactHostInspectorTarget.a(target as PerfMonitorUpdateListener, state, enabled)

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) = VoIPPushManager.updateToken(result as String?)

    @Suppress("UNCHECKED_CAST")
    override fun then(value: Any?): AsyncResult = ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, value as ConfigContainer)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = ValueBox.wrap(6, (target as ValueSource).supplier.invoke())
}
