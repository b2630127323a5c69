// Stand-in for react-native-firebase's ReactNativeFirebaseModule, the base of its native modules.
package base

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/** A React native module under [moduleName] that keeps its application context for Firebase calls. */
open class FirebaseModuleBase(
    context: ReactApplicationContext,
    private val moduleName: String,
) : ReactContextBaseJavaModule(context) {
    @JvmField
    val appContext: ReactApplicationContext = context

    override fun getName(): String = moduleName
}
