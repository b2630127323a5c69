/*
 * Builds an AppContext from the given factory, registry and weak holder, then installs the JSI
 * bindings into the JavaScript runtime reached through that context's React context. The
 * jsiRuntime object is both the lock and the record of success. Its jsiContext stays null until an
 * install completes, so any failed or skipped attempt can be retried by a later call.
 */
package app.bridge2

import android.os.Trace
import com.facebook.react.bridge.JavaScriptContextHolder
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.RuntimeExecutor
import expo.modules.kotlin.jni.JSIContext
import expo.modules.kotlin.jni.MainRuntimeInstaller
import legacy.LegacyModuleRegistry
import logging.LogLevel
import logging.Logger
import tracing.TraceSections
import java.lang.ref.WeakReference

class JsiInstaller(bc: BillingClientFactory?, legacyModuleRegistry: LegacyModuleRegistry, weakHolder: WeakReference<*>?) {
    val appContext = AppContext(bc, legacyModuleRegistry, weakHolder)

    // Installs the JSI bindings once; later calls only log a warning.
    fun installJsi() {
        val mainRuntimeInstaller = appContext.jsiRuntime
        synchronized(mainRuntimeInstaller) {
            if (mainRuntimeInstaller.jsiContext != null) {
                Logger.warn(CoreLogging.logger, "⚠️ JSI interop was already installed")
                return
            }
            val sectionName = "${mainRuntimeInstaller}.install"
            TraceSections.begin("[ExpoModulesCore] " + sectionName)
            try {
                // If the React context has been collected or has no JavaScript context holder, the
                // method returns without logging anything and leaves jsiContext null.
                val context: ReactContext? = mainRuntimeInstaller.reactContextRef.get()
                if (context != null) {
                    val javaScriptContextHolder: JavaScriptContextHolder? = context.javaScriptContextHolder
                    if (javaScriptContextHolder != null) {
                        val pointer = javaScriptContextHolder.get()
                        if (pointer == 0L) {
                            CoreLogging.logger.error("❌ Cannot install JSI interop - JS runtime pointer is null", null)
                        } else {
                            val installer = MainRuntimeInstaller(mainRuntimeInstaller)
                            // A null runtime executor makes this throw; the catch below logs it,
                            // and the install stays undone.
                            val runtimeExecutor: RuntimeExecutor = context.catalystInstance.runtimeExecutor!!
                            val jsiContext: JSIContext = installer.a(pointer, runtimeExecutor)
                            // Storing the context is what sends later calls down the early-return
                            // warning path.
                            mainRuntimeInstaller.jsiContext = jsiContext
                            CoreLogging.logger.log(LogLevel.Info, "✅ JSI interop was installed", null)
                        }
                    }
                }
            } catch (e: Throwable) {
                CoreLogging.logger.error("❌ Cannot install JSI interop: $e", e)
            } finally {
                Trace.endSection()
            }
        }
    }
}
