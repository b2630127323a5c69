/*
 * Returns a value on demand, and the integer kind chosen at construction picks the branch that
 * invoke runs. Some branches build new objects, such as a main-looper Handler or
 * billing-disconnect errors. Others reach framework and library members by reflection, and some of
 * those catch and log failures. Several branches only throw. Because kind never changes, each
 * instance always takes the same branch, and any kind without a case falls to the final branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.purchase

import dev.hyo.openiap.OpenIapError

import expo.modules.kotlin.ModulesProvider

import factories.ValueFactory
import listops.ListOperation
import modules.ModulesPackageList

/**
 * kind is read on every invoke call, and nothing checks its range. A branch that builds an object,
 * such as case 0, builds a new one on each call.
 */
class ProviderSupplier(val kind: Int) : xf.a_2 {
  override fun invoke(): Any? =
      when (kind) {
        // Work posted to this Handler runs on the main thread, whichever thread called invoke.
        0 -> android.os.Handler(android.os.Looper.getMainLooper())
        // Cases 1 to 3 return, and do not throw, a disconnect error that differs only in its
        // message.
        1 -> OpenIapError.ServiceDisconnected("Billing connection ended")
        2 -> OpenIapError.ServiceDisconnected("Billing client was replaced")
        3 -> OpenIapError.ServiceDisconnected("Billing service disconnected")
        4 -> {
          // Loading through the no-argument constructor by reflection lets a missing class or a
          // failing constructor end in a logged error and a null result instead of a crash.
          try {
            val companion = ModulesPackageList.Companion
            ModulesPackageList::class.java.getConstructor().newInstance() as ModulesProvider
          } catch (e: Exception) {
            android.util.Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e)
            null
          }
        }
        5 -> true
        6 -> Unit
        7 -> {
          // getPackageList is invoked with a null receiver, so it must be static. The result is
          // cast without a check before it goes to L0 with ListOperation(8). On failure this
          // branch returns an empty list, where case 4 returns null.
          try {
            val companion = ModulesPackageList.Companion
            val getPackageList =
                ModulesPackageList::class.java.getMethod("getPackageList")
            val packages =
                getPackageList.invoke(null) as List<expo.modules.core.interfaces.Package>
            jf.n_2.L0(packages, ListOperation(8))
          } catch (e: Exception) {
            android.util.Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e)
            emptyList<expo.modules.core.interfaces.Package>()
          }
        }
        8 -> {
          val dispatchers = Rg.K_2.a
          Rg.A_2.c(Wg.m_2.a)
        }
        9 -> {
          val local = a0.g_2.a
          null
        }
        10 -> {
          // This branch always ends in an exception, even when the call before it returns
          // normally.
          androidx.compose.runtime.m_2.b("Unexpected call to default provider")
          throw kotlin.KotlinNothingValueException()
        }
        // Cases 11 and 12 fail with an IllegalStateException that names the CompositionLocal with
        // no value supplied.
        11 ->
            throw IllegalStateException("CompositionLocal LocalHostDefaultProvider not present")
        12 ->
            throw IllegalStateException(
                "CompositionLocal LocalSavedStateRegistryOwner not present"
            )
        // These members are private, so isAccessible must be set before the static invoke(null)
        // call.
        13 -> com.facebook.react.DebugCorePackage::class.java.getDeclaredMethod("viewManagersMap_delegate\$lambda\$1").apply { isAccessible = true }.invoke(null)
        14 -> com.facebook.react.bridge.UiThreadUtil::class.java.getDeclaredMethod("mainHandler_delegate\$lambda\$0").apply { isAccessible = true }.invoke(null)
        15 -> com.facebook.react.uimanager.events.KeyEvent.a()
        16 -> com.facebook.react.uimanager.events.KeyEvent.b()
        // The static field holds a ThreadLocal, so the returned value belongs to whichever thread
        // calls invoke.
        17 ->
            (com.facebook.react.views.text.TextLayoutManager::class.java.getDeclaredField("textPaintInstance").apply { isAccessible = true }.get(null) as ThreadLocal<*>).get()
        18 -> com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers.Companion.c()
        19 -> com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers.Companion.a()
        20 -> com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers.Companion.b()
        21 -> com.google.firebase.sessions.SessionData.a()
        22 ->
            com.minolia.parental_control_manager.DebugLog.debugDelegate()
        23 ->
            com.minolia.parental_control_manager.ParentalControlModule.getMainHandlerSingleton()
        24 -> {
          // This branch looks up the three-parameter handleMotionEvent overload first, then the
          // two-parameter one. It returns the Method without calling it, or null if neither
          // overload exists.
          try {
            com.facebook.react.uimanager.JSPointerDispatcher::class
                .java
                .getMethod(
                    "handleMotionEvent",
                    android.view.MotionEvent::class.java,
                    com.facebook.react.uimanager.events.EventDispatcher::class.java,
                    java.lang.Boolean.TYPE,
                )
          } catch (e: NoSuchMethodException) {
            try {
              com.facebook.react.uimanager.JSPointerDispatcher::class
                  .java
                  .getMethod(
                      "handleMotionEvent",
                      android.view.MotionEvent::class.java,
                      com.facebook.react.uimanager.events.EventDispatcher::class.java,
                  )
            } catch (e2: NoSuchMethodException) {
              null
            }
          }
        }
        25 -> {
          val bitmapUtil = com.facebook.imageutils.BitmapUtil
          ValueFactory(12)
        }
        26 ->
            expo.modules.notifications.notifications.channels.AndroidXNotificationsChannelsProvider
                .a()
        27 -> {
          val local = f.c_2.a
          null
        }
        28 -> Bf.f_2.y.a(2147418112) + (1 shl 16)
        else -> {
          val dispatchers = Rg.K_2.a
          Yg.d_2.C
        }
      }
}
