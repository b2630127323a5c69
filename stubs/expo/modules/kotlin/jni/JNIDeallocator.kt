// Stand-in for expo-modules-core's JNI deallocator: tracks the objects made for one runtime.
package expo.modules.kotlin.jni

import expo.modules.kotlin.runtime.MainRuntime

/** The objects made for [runtime]. */
class JNIDeallocator(val runtime: MainRuntime) {
    val objects = mutableListOf<Any>()
}
