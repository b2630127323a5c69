// Stand-in for expo-modules-core's main runtime holder: the React context and the installed JSI context.
package expo.modules.kotlin.runtime

import com.facebook.react.bridge.ReactContext
import expo.modules.kotlin.jni.JSIContext
import java.lang.ref.WeakReference

/** The JS runtime the modules are installed into; `jsiContext` is set once JSI is installed. */
class MainRuntime(val reactContextRef: WeakReference<ReactContext>) {
    var jsiContext: JSIContext? = null
}
