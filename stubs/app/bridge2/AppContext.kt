// Stand-in for expo-modules-core's AppContext: it holds the app's modules and plays the JS side,
// which can't run here (calls by name with JSON-like arguments, events, lifecycle).
package app.bridge2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.facebook.react.bridge.ReactContext
import expo.modules.kotlin.ModulesProvider
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import expo.modules.kotlin.runtime.MainRuntime
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The modules of one app run, the activity they see as current, and the listener of their events. */
class AppContext(
    modulesProvider: ModulesProvider?,
    val legacyModuleRegistry: Any?,
    private val reactContextRef: WeakReference<*>?,
) {
    val reactContext: Context?
        get() = reactContextRef?.get() as? Context

    /** The react context as expo-modules-core's holder hands it out (null once it is gone). */
    val reactContextHolder: ContextHolder
        get() = ContextHolder(reactContext)

    /** Hands out the react context the app context was made with. */
    class ContextHolder(private val context: Context?) {
        fun getReactContext(): Context? = context
    }

    /** The JS runtime the modules are installed into (see JsiInstaller). */
    @Suppress("UNCHECKED_CAST")
    val jsiRuntime = MainRuntime((reactContextRef ?: WeakReference<ReactContext>(null)) as WeakReference<ReactContext>)

    var currentActivity: Activity? = null
        private set

    /** Receives (module, event, body) for every event a module sends. */
    var eventListener: ((String, String, Map<String, Any?>?) -> Unit)? = null

    private val modules = linkedMapOf<String, Pair<Module, ModuleDefinitionData>>()
    private var created = false

    init {
        modulesProvider?.getModulesList()?.forEach { type ->
            val module = type.getConstructor().newInstance()
            module.attachedContext = this
            val definition = module.definition()
            modules[definition.name] = module to definition
        }
    }

    val moduleNames: Set<String> get() = modules.keys

    fun definition(moduleName: String): ModuleDefinitionData = entry(moduleName).second

    /** The host's activity was created: it becomes current, and the modules' OnCreate runs once. */
    fun onActivityCreated(activity: Activity) {
        currentActivity = activity
        if (!created) {
            created = true
            modules.values.forEach { (_, d) -> d.onCreate.forEach { it() } }
        }
    }

    fun onNewIntent(intent: Intent) {
        modules.values.forEach { (_, d) -> d.onNewIntent.forEach { it(intent) } }
    }

    /** The current activity is gone; when it was finishing, the modules are destroyed first. */
    fun onActivityDestroyed(activity: Activity) {
        if (currentActivity !== activity) return
        if (activity.isFinishing && created) {
            created = false
            modules.values.forEach { (_, d) -> d.onDestroy.forEach { it() } }
        }
        currentActivity = null
    }

    fun startObserving(moduleName: String, eventName: String) {
        definition(moduleName).onStartObserving[eventName]?.forEach { it() }
    }

    fun stopObserving(moduleName: String, eventName: String) {
        definition(moduleName).onStopObserving[eventName]?.forEach { it() }
    }

    /** Calls a function by name, converting the arguments to its declared types. */
    fun callFunction(moduleName: String, functionName: String, args: List<Any?>, promise: PromiseResolver2) {
        try {
            val function = definition(moduleName).functions[functionName]
                ?: throw CodedException("ERR_FUNCTION_NOT_FOUND", "$moduleName.$functionName is not a function", null)
            if (args.size != function.argTypes.size) {
                throw CodedException(
                    "ERR_INVALID_ARGS_NUMBER",
                    "Received ${args.size} arguments, but ${function.argTypes.size} were expected", null,
                )
            }
            val converted = args.zip(function.argTypes) { value, type -> convert(value, type) }
            function.body(converted.toTypedArray(), promise)
        } catch (e: CodedException) {
            promise.rejectWithException(e)
        } catch (e: Throwable) {
            promise.reject("ERR_UNEXPECTED", e.message ?: e.toString(), e)
        }
    }

    /** Creates a module's view as the JS side mounts it, then sets the given props. */
    fun createView(moduleName: String, viewName: String, context: Context, props: Map<String, Any?>): View {
        val definition = definition(moduleName).views[viewName]
            ?: throw CodedException("ERR_VIEW_NOT_FOUND", "$moduleName has no view $viewName", null)
        val view = definition.viewClass.java.getConstructor(Context::class.java, AppContext::class.java)
            .newInstance(context, this)
        setProps(moduleName, view, props)
        return view
    }

    /** Sets props by name on a view of a module, converting each value to the prop's type. */
    fun setProps(moduleName: String, view: View, props: Map<String, Any?>) {
        val definition = definition(moduleName).views[view.javaClass.simpleName]
            ?: throw CodedException("ERR_VIEW_NOT_FOUND", "$moduleName has no view ${view.javaClass.simpleName}", null)
        props.forEach { (name, value) ->
            val prop = definition.props[name]
                ?: throw CodedException("ERR_PROP_NOT_FOUND", "${view.javaClass.simpleName} has no prop $name", null)
            prop.setter(view, convert(value, prop.type))
        }
    }

    internal fun emit(module: Module, eventName: String, body: Map<String, Any?>?) {
        val name = modules.entries.firstOrNull { it.value.first === module }?.key ?: module.javaClass.simpleName
        eventListener?.invoke(name, eventName, body)
    }

    private fun entry(moduleName: String) = modules[moduleName]
        ?: throw CodedException("ERR_MODULE_NOT_FOUND", "No module named $moduleName", null)

    private fun convert(value: Any?, type: KType): Any? {
        if (value == null) {
            if (type.isMarkedNullable) return null
            throw CodedException("ERR_NULL_ARGUMENT", "Cannot pass null to a non-null argument of type $type", null)
        }
        val cls = type.classifier as? KClass<*> ?: return value
        fun cast(): Nothing =
            throw CodedException("ERR_ARGUMENT_CAST", "Cannot convert '$value' to $type", null)
        return when (cls) {
            Any::class -> value
            String::class -> value as? String ?: cast()
            Boolean::class -> value as? Boolean ?: cast()
            Int::class -> (value as? Number ?: cast()).toInt()
            Long::class -> (value as? Number ?: cast()).toLong()
            Double::class -> (value as? Number ?: cast()).toDouble()
            Float::class -> (value as? Number ?: cast()).toFloat()
            List::class, Collection::class, Iterable::class -> {
                val itemType = type.arguments.firstOrNull()?.type
                (value as? List<*> ?: cast()).map { if (itemType == null) it else convert(it, itemType) }
            }
            Map::class -> {
                val valueType = type.arguments.getOrNull(1)?.type
                (value as? Map<*, *> ?: cast()).entries.associate { (k, v) ->
                    k.toString() to if (valueType == null) v else convert(v, valueType)
                }
            }
            else -> when {
                descriptors.Records.isDescribed(cls.java) -> descriptors.Records.fromMap(descriptors.ClassDescriptor.of(cls.java), value)
                cls.java.isEnum -> cls.java.enumConstants.firstOrNull { (it as Enum<*>).name == value } ?: cast()
                cls.isInstance(value) -> value
                else -> cast()
            }
        }
    }
}
