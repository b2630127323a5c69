/*
 * Packs many unrelated one-shot tasks into one function object: each instance holds a task number
 * and a single argument, and invoke() casts the argument to the type that task expects and runs
 * the matching branch. The casts are unchecked, so a number paired with the wrong argument type
 * fails with ClassCastException only when invoked. Return values differ by branch (a new object, a
 * Boolean, an enum, an Offset, Unit or null), so the caller must know which task it scheduled.
 * Numbers outside 0 to 28 fall through to the last branch, which flushes a BufferedOutputStream.
 */
package app.bridge2

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Trace
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.d0_2
import androidx.lifecycle.P_2
import com.horcrux.svg.E0_2
import com.minolia.kids.MainActivity
import com.minolia.parental_control_manager.AppPickerController
import com.minolia.parental_control_manager.UsageStatsHelper
import compat.ActivityOptionsHelper
import components.DefaultDecoder
import components.ExpandState
import components.ExpandableState
import components.FloatAnimation
import components.PendingAction
import app.ui.callbacks.SliderState
import components.Temporal
import core.CloseableHandle
import core.Defaults
import coroutines.CoroutineBuilders
import download.DownloadService2
import expo.modules.kotlin.jni.JavaScriptModuleObject
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import expo.modules.notifications.notifications.background.ExpoBackgroundNotificationTasksModule
import expo.modules.notifications.service.ExpoFirebaseMessagingService
import gestures.DragState
import gestures.DragValue
import invalidation.NodeInvalidation
import modifiers.NodeValues
import modifiers.TrackedNode
import owners.OwnerObserver
import owners.StateOwner
import positioning.HandlePositions
import preference.ListPreference
import preference.PreferenceHelper
import preferencecore.Preference
import purchase.PurchaseLifecycle
import selection.HandleMode
import selection.HandleState
import services.ServiceModule
import services.ServiceStartJob
import splash.SplashHost
import storage.BundleStore
import tasks.NodeJob
import textinput.CertificateChain
import textinput.CursorAnchorHost
import textinput.InputProvider
import theme.ThemeUtil
import ui.LayoutOwner
import units.PackedSize
import java.io.BufferedOutputStream
import java.util.Date
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState

// Runs one of several small deferred tasks, chosen by taskId, on taskArg.
class TaskDispatcher(val taskId: Int, val taskArg: Any?) : () -> Any? {

    /**
     * Binds a PendingAction to task 25, which runs it and reports true; the owner argument is not
     * stored.
     */
    constructor(property: PendingAction, owner: LayoutOwner) : this(25, property)

    override fun invoke(): Any? {
        when (taskId) {
            0 -> {
                val holderInstaller = this.taskArg as ModuleHolder
                // The flag is set before the object is built, so it stays true even when decorator
                // application throws.
                holderInstaller.jsObjectCreated = true
                val module = holderInstaller.module
                E0_2.v("[ExpoModulesCore] ", d0_2.p(holderInstaller.name(), ".jsObject"))
                try {
                    val appContext = module.appContext
                    val runtime = module.runtime
                    val jniDeallocator = runtime.deallocator()
                    val jSDecoratorsBridgingObject = JSDecoratorsBridgingObject(jniDeallocator)
                    // The same bridging object goes first to applyDecorators and then to the new
                    // module object's decorate call, so these steps keep this order.
                    ModuleHolder.applyDecorators(holderInstaller, jSDecoratorsBridgingObject, appContext, runtime)
                    val javaScriptModuleObject = JavaScriptModuleObject(jniDeallocator, holderInstaller.name())
                    javaScriptModuleObject.decorate(jSDecoratorsBridgingObject)
                    return javaScriptModuleObject
                } finally {
                    // Runs on success and on exceptions alike, so Trace.endSection is called
                    // before any exception leaves this branch.
                    Trace.endSection()
                }
            }
            1 -> {
                val splashHost = this.taskArg as SplashHost
                // The activity must be a MainActivity or the cast throws; the layout is inflated
                // with no parent, and its root must be a ViewGroup.
                return View.inflate(splashHost.activity as MainActivity, 2131558565, null) as ViewGroup
            }
            2 -> {
                val lock = this.taskArg as BundleStore
                val sharedPreferences = lock.preferences as SharedPreferences
                var bundle = Bundle()
                // Date().time is milliseconds since the epoch, so expire must be stored in the
                // same unit. A missing expire reads as 0 and always counts as expired, giving an
                // empty Bundle. Example: an expire one minute ahead restores the saved bundle,
                // while an expire one minute ago returns Bundle().
                if (sharedPreferences.getLong("expire", 0L) > Date().time) {
                    val bundleString = sharedPreferences.getString("bundle", null)
                    if (bundleString != null) {
                        val bytesBundle = Base64.decode(bundleString, 0)
                        val parcel = Parcel.obtain()
                        parcel.unmarshall(bytesBundle, 0, bytesBundle.size)
                        // unmarshall leaves the read position at the end of the data, so it is
                        // rewound to 0 before readBundle.
                        parcel.setDataPosition(0)
                        val bundle1 = parcel.readBundle(BundleStore::class.java.classLoader)
                        parcel.recycle()
                        if (bundle1 != null) bundle = bundle1
                    }
                }

                // Every run wipes the whole preferences file, even when the data was expired or
                // absent, so a saved bundle can be read back at most once; commit() writes
                // synchronously before returning.
                sharedPreferences.edit().also {
                    it.clear()
                    it.commit()
                }

                return bundle
            }
            3 -> {
                val plugin = this.taskArg as DownloadService2
                return plugin.currentState()
            }

            4 -> {
                val stream = this.taskArg as CloseableHandle
                stream.close()
                return Unit
            }
            5 -> {
                val remoteAction: RemoteAction = this.taskArg as RemoteAction
                val pendingIntent: PendingIntent = remoteAction.actionIntent
                // On API 34 and later the intent is sent with an ActivityOptions bundle prepared
                // by ActivityOptionsHelper, and a cancelled intent is logged under the
                // TextClassification tag instead of thrown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        pendingIntent.send(
                            ActivityOptionsHelper.prepare(ActivityOptions.makeBasic())
                                .toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e"
                        )
                    }
                } else {
                    pendingIntent.send()
                }
                return Unit
            }
            6 -> {
                val node = this.taskArg as TrackedNode
                // A detached node is not read; Defaults.EMPTY is returned in its place.
                return if (node.attached) {
                    NodeValues.read(node)
                } else {
                    Defaults.EMPTY
                }
            }
            7 -> {
                return P_2.g(this.taskArg as ViewModelStoreOwner)
            }
            8 -> {
                val remotePackage = this.taskArg as StateOwner
                // Each run registers a new OwnerObserver instance, so running this task twice for
                // the same owner adds two observers.
                remotePackage.lifecycle.addObserver(OwnerObserver(0, remotePackage))
                return Unit
            }
            9 -> {
                val wrapper = this.taskArg as PromiseResolver2
                return AppPickerController.pickApps(wrapper)
            }
            10 -> {
                val it = this.taskArg as UsageStatsHelper
                return UsageStatsHelper.loadUsageStats(it)
            }
            11 -> {
                val nativeEventListener = this.taskArg as InputProvider
                return nativeEventListener.provide()
            }
            12 -> {
                val certService = this.taskArg as CertificateChain
                val inputMethodService = certService.view as View
                // Looks up the system input method service through the context of the chain's
                // view, which must be a View.
                return inputMethodService.context.getSystemService("input_method") as InputMethodManager
            }
            13 -> {
                val e = this.taskArg as CursorAnchorHost
                val context = e.view
                return BaseInputConnection(context, false)
            }
            14 -> {
                val cls = this.taskArg as HandleState
                val offset: Offset
                // A hidden handle outside Touch mode gets a fixed packed Offset instead of a
                // computed position. A hidden handle in Touch mode, or any visible handle, is
                // placed by HandlePositions.calculate from the layout, manager, start flag and
                // current packed size.
                if (!cls.visible && ((cls.manager.modeState as MutableState<Any?>).value as HandleMode) != HandleMode.Touch) {
                    offset = Offset(9205357640488583168L)
                } else {
                    val packed = HandlePositions.calculate(
                        cls.layout,
                        cls.manager,
                        cls.isStart,
                        ((cls.sizeState as MutableState<Any?>).value as PackedSize).packedValue
                    )
                    offset = Offset(packed)
                }
                return offset
            }
            15 -> {
                val expoBgTaskService = this.taskArg as ExpoBackgroundNotificationTasksModule
                ExpoBackgroundNotificationTasksModule.a(expoBgTaskService)
                // This branch returns null, where the other side-effect branches return Unit.
                return null
            }
            16 -> {
                val client = this.taskArg as ServiceModule
                // Launches the start job in the modules scope only while started is false.
                if (!client.started) {
                    CoroutineBuilders.launch(client.appContext.modulesScope, null, null, ServiceStartJob(1, client, null), 3)
                }
                return Unit
            }
            17 -> {
                val themeUtil = this.taskArg as ThemeUtil
                val trackedKeys = ThemeUtil.trackedKeys
                val theme = themeUtil.context().theme
                // resolveRefs is true, so references are followed and value.data holds the final
                // value. Example: an attribute that resolves with data 0 gives false, while a
                // missing attribute, or data 1, gives true.
                val value = TypedValue()
                // true unless the theme explicitly turns the navigation bar contrast off
                return !(theme.resolveAttribute(
                    if (Build.VERSION.SDK_INT < 29) 2130969164 else android.R.attr.enforceNavigationBarContrast,
                    value,
                    true
                ) && value.data == 0)
            }
            18 -> {
                val preferenceHelper = this.taskArg as PreferenceHelper
                // Drops the saved preferences, then requests new measurement, draw and semantics
                // passes for this node, and reports true.
                preferenceHelper.savePreferences = null
                NodeInvalidation.invalidateMeasurement(preferenceHelper)
                NodeInvalidation.invalidateDraw(preferenceHelper)
                NodeInvalidation.invalidateSemantics(preferenceHelper)
                return true
            }
            19 -> {
                val listPreference = this.taskArg as ListPreference
                // Same steps as the PreferenceHelper branch, applied to a ListPreference.
                listPreference.savePreferences = null
                NodeInvalidation.invalidateMeasurement(listPreference)
                NodeInvalidation.invalidateDraw(listPreference)
                NodeInvalidation.invalidateSemantics(listPreference)
                return true
            }
            20 -> {
                val it = this.taskArg as Preference
                // Only semantics is invalidated here; measurement and drawing are left alone.
                NodeInvalidation.invalidateSemantics(it)
                return Unit
            }
            21 -> {
                val purchaseLifecycle = this.taskArg as PurchaseLifecycle
                return purchaseLifecycle.appContext.resolveModule(purchaseLifecycle)
            }
            22 -> {
                val repository = this.taskArg as ExpoFirebaseMessagingService
                return ExpoFirebaseMessagingService.c(repository)
            }
            23 -> {
                val defaultDecoder = this.taskArg as DefaultDecoder
                // The 24 is an argument to NodeJob and does not route to this dispatcher's branch
                // 24; the job runs in the decoder's coroutine scope.
                CoroutineBuilders.launch(defaultDecoder.coroutineScope(), null, null, NodeJob(24, defaultDecoder, null), 3)
                return Unit
            }
            24 -> {
                val pathRequestOptions = this.taskArg as Temporal
                val animationController = pathRequestOptions.controller
                val animController = animationController?.animation

                // A missing controller or animation counts as 0, so the result is true. Example:
                // currentValue 0.0 gives true, and 0.5 gives false.
                val currentValue = if (animationController != null && animController != null) {
                    (animController as FloatAnimation).currentValue()
                } else 0.0f
                return currentValue == 0.0f
            }
            25 -> {
                val property = this.taskArg as PendingAction
                property.invoke()
                return true
            }
            26 -> {
                val dragHandler = this.taskArg as DragState
                // The state's value must be a DragValue or the cast throws.
                val value = (dragHandler.state as MutableState<Any?>).value as DragValue
                return value
            }
            27 -> {
                val decoder = this.taskArg as ExpandableState
                // Progress at or below 0.02 maps to Collapsed, and anything above maps to
                // Expanded. Example: 0.02 gives Collapsed, and 0.03 gives Expanded.
                val num = (decoder.progress.current() as Number).toFloat()

                return if (num <= (0.02).toFloat()) ExpandState.Collapsed else ExpandState.Expanded
            }
            28 -> {
                val controller = this.taskArg as SliderState
                val lazyAnimation = (controller.pressedState as MutableState<Any?>).value as Boolean
                // onFinished runs only while the pressed state is false, and a null callback is
                // skipped.
                if (!lazyAnimation) {
                    val animation = controller.onFinished
                    if (animation != null) {
                        animation.invoke()
                    }
                }
                return Unit
            }

            else -> {
                // Catch-all for every other task number: flushes the stream without closing it.
                val stream: BufferedOutputStream = this.taskArg as BufferedOutputStream
                stream.flush()
                return Unit
            }
        }
    }
}
