// Stand-in for expo-modules-core's JavaScriptModuleObject: the JS object of one module.
package expo.modules.kotlin.jni

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject

/** The JS object of module [name]; `decorate` takes the bridging object's members. */
class JavaScriptModuleObject(val deallocator: JNIDeallocator, val name: String) {
    val members = mutableListOf<String>()

    init {
        deallocator.objects += this
    }

    fun decorate(bridging: JSDecoratorsBridgingObject) {
        members += bridging.decorators
    }
}
