// Stand-in for expo-modules-core's Module base class.
package expo.modules.kotlin.modules

import android.os.Bundle
import conversion.ValueConverter
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.exception.Exceptions

/** A native module: its definition names its functions, events and hooks. */
abstract class Module {
    internal var attachedContext: AppContext? = null

    val appContext: AppContext
        get() = attachedContext ?: throw Exceptions.AppContextLost()

    abstract fun definition(): ModuleDefinitionData

    fun sendEvent(name: String, body: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        appContext.emit(this, name, ValueConverter.convert(6, body) as Map<String, Any?>?)
    }

    fun sendEvent(name: String, body: Map<String, Any?>?) {
        @Suppress("UNCHECKED_CAST")
        appContext.emit(this, name, ValueConverter.convert(6, body) as Map<String, Any?>?)
    }
}
