// Stand-in for expo-modules-core's JNI side: the installed JSI context and its installer.
package expo.modules.kotlin.jni

import com.facebook.react.bridge.RuntimeExecutor
import expo.modules.kotlin.runtime.MainRuntime

/** The native JSI context of one JS runtime, by the runtime's pointer. */
class JSIContext(val runtimePointer: Long, val executor: RuntimeExecutor?)

/** Installs the modules into a JS runtime; with no native library here it only records the context. */
class MainRuntimeInstaller(val runtime: MainRuntime) {
    fun a(runtimePointer: Long, executor: RuntimeExecutor): JSIContext = JSIContext(runtimePointer, executor)
}
