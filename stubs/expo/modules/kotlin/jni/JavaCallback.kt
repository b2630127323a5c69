// Stand-in for expo-modules-core's JavaCallback (npm only): no JS runtime, so the result goes to a Kotlin function.
package expo.modules.kotlin.jni

/** Hands a native call's result back; [f] is the shrunk name of its invoke. */
class JavaCallback(private val onResult: (Any?) -> Unit) {
    fun f(result: Any?) {
        onResult(result)
    }
}
