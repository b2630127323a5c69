// Stand-in for expo-modules-core's ModuleHolder (a module with its JS object) under the renamed package.
package app.bridge2

import expo.modules.kotlin.jni.JNIDeallocator
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.runtime.MainRuntime

/** Holds one module and whether its JS object was created. */
class ModuleHolder(val module: Module, private val moduleName: String) {
    var jsObjectCreated = false

    fun name(): String = moduleName

    companion object {
        /** Puts the module's function names on the bridging object. */
        @JvmStatic
        fun applyDecorators(holder: ModuleHolder, bridging: JSDecoratorsBridgingObject, appContext: AppContext, runtime: MainRuntime) {
            bridging.decorators += appContext.definition(holder.name()).functions.keys
        }
    }
}

/** The JS runtime of the module's app context. */
val Module.runtime: MainRuntime get() = appContext.jsiRuntime

/** Frees native objects of a runtime; none exist here. */
fun MainRuntime.deallocator(): JNIDeallocator = JNIDeallocator(this)
