// Stand-in for expo-modules-core's JSDecoratorsBridgingObject: members collected for a JS object.
package expo.modules.kotlin.jni.decorators

import expo.modules.kotlin.jni.JNIDeallocator

/** Collects member names before a JS object is decorated with them. */
class JSDecoratorsBridgingObject(val deallocator: JNIDeallocator) {
    val decorators = mutableListOf<String>()
}
