// Stand-in for expo-modules-core's JNI ExpectedType: the JS-side types a converter accepts.
package expo.modules.kotlin.jni

/** The JS types, as a bit mask, that an argument may arrive as. */
class ExpectedType(val typeMask: Int)
