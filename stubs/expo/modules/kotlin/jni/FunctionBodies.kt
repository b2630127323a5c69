// Stand-in for expo-modules-core's (npm only) JNI function bodies.
package expo.modules.kotlin.jni

/** A native function's body, called with the JS arguments. */
fun interface JNIFunctionBody {
    fun invoke(args: Array<Any?>): Any?
}

/** A native function's body without arguments. */
fun interface JNINoArgsFunctionBody {
    fun invoke(): Any?
}
