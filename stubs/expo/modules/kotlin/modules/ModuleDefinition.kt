// Stand-in for expo-modules-core's module definition DSL.
package expo.modules.kotlin.modules

import android.content.Intent
import android.view.View
import expo.modules.kotlin.Promise
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/** A function as the JS side calls it: its argument types and a body that settles the promise. */
class FunctionDefinition(
    val name: String,
    val argTypes: List<KType>,
    val isSync: Boolean,
    val body: (Array<out Any?>, Promise) -> Unit,
)

/** A view type the JS side can mount: the host creates it with (Context, AppContext) and sets props by name. */
class ViewDefinition(val viewClass: KClass<out View>, val props: Map<String, PropDefinition>)

/** A view prop: its type, to convert the JS value, and its setter. */
class PropDefinition(val type: KType, val setter: (View, Any?) -> Unit)

/** Records the props of one view type. */
class ViewDefinitionBuilder<T : View> {
    @PublishedApi
    internal val props = linkedMapOf<String, PropDefinition>()

    inline fun <reified P> Prop(name: String, noinline body: (T, P) -> Unit) = PropComponent(name, { typeOf<P>() }, body)

    /** The compiled form of Prop: the prop type from its provider. */
    @Suppress("UNCHECKED_CAST")
    fun <P> PropComponent(name: String, type: () -> KType, body: (T, P) -> Unit) {
        props[name] = PropDefinition(type()) { view, value -> body(view as T, value as P) }
    }
}

/** What a module's definition recorded. */
class ModuleDefinitionData(
    val name: String,
    val events: List<String>,
    val functions: Map<String, FunctionDefinition>,
    val onCreate: List<() -> Unit>,
    val onDestroy: List<() -> Unit>,
    val onNewIntent: List<(Intent) -> Unit>,
    val onStartObserving: Map<String, List<() -> Unit>>,
    val onStopObserving: Map<String, List<() -> Unit>>,
    val views: Map<String, ViewDefinition> = emptyMap(),
)

/** Records each element of a module's definition. */
class ModuleDefinitionBuilder(private val module: Module) {
    private var name: String? = null
    private val events = mutableListOf<String>()
    private val onCreate = mutableListOf<() -> Unit>()
    private val onDestroy = mutableListOf<() -> Unit>()
    private val onNewIntent = mutableListOf<(Intent) -> Unit>()
    private val onStartObserving = mutableMapOf<String, MutableList<() -> Unit>>()
    private val onStopObserving = mutableMapOf<String, MutableList<() -> Unit>>()

    @PublishedApi
    internal val functions = linkedMapOf<String, FunctionDefinition>()
    private val views = linkedMapOf<String, ViewDefinition>()

    fun Name(name: String) {
        this.name = name
    }

    fun Events(vararg names: String) {
        events += names
    }

    fun OnCreate(body: () -> Unit) {
        onCreate += body
    }

    fun OnDestroy(body: () -> Unit) {
        onDestroy += body
    }

    fun OnNewIntent(body: (Intent) -> Unit) {
        onNewIntent += body
    }

    fun OnStartObserving(eventName: String, body: () -> Unit) {
        onStartObserving.getOrPut(eventName) { mutableListOf() } += body
    }

    fun OnStopObserving(eventName: String, body: () -> Unit) {
        onStopObserving.getOrPut(eventName) { mutableListOf() } += body
    }

    inline fun <reified R> Function(name: String, crossinline body: () -> R) {
        functions[name] = FunctionDefinition(name, emptyList(), true) { _, promise -> promise.resolve(body()) }
    }

    @JvmName("AsyncFunctionWithoutArgs")
    inline fun <reified R> AsyncFunction(name: String, crossinline body: () -> R) {
        functions[name] = FunctionDefinition(name, emptyList(), false) { _, promise -> promise.resolve(body()) }
    }

    // A lambda without parameters means the overload without arguments.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @kotlin.internal.LowPriorityInOverloadResolution
    inline fun <reified R, reified P0> AsyncFunction(name: String, crossinline body: (P0) -> R) {
        // A function whose only parameter is the promise settles it itself.
        if (typeOf<P0>().classifier == Promise::class) {
            functions[name] = FunctionDefinition(name, emptyList(), false) { _, promise -> body(promise as P0) }
            return
        }
        functions[name] = FunctionDefinition(name, listOf(typeOf<P0>()), false) { args, promise ->
            promise.resolve(body(args[0] as P0))
        }
    }

    inline fun <reified R, reified P0, reified P1> AsyncFunction(name: String, crossinline body: (P0, P1) -> R) {
        functions[name] = FunctionDefinition(name, listOf(typeOf<P0>(), typeOf<P1>()), false) { args, promise ->
            promise.resolve(body(args[0] as P0, args[1] as P1))
        }
    }

    @JvmName("AsyncFunctionWithPromise")
    inline fun <reified P0> AsyncFunction(name: String, crossinline body: (P0, Promise) -> Unit) {
        functions[name] = FunctionDefinition(name, listOf(typeOf<P0>()), false) { args, promise ->
            body(args[0] as P0, promise)
        }
    }

    /** The compiled form of AsyncFunction: argument types from their providers, a body over the arguments. */
    fun AsyncFunctionComponent(name: String, argTypes: Array<out () -> Any?>, body: (Array<out Any?>) -> Any?) {
        functions[name] = FunctionDefinition(name, argTypes.map { it() as KType }, false) { args, promise ->
            promise.resolve(body(args))
        }
    }

    /** The compiled form of an AsyncFunction whose body settles the promise itself. */
    fun AsyncFunctionWithPromiseComponent(
        name: String,
        argTypes: Array<out () -> Any?>,
        body: (Array<out Any?>, Promise) -> Unit,
    ) {
        functions[name] = FunctionDefinition(name, argTypes.map { it() as KType }, false, body)
    }

    /** A view type, named after its class. */
    fun <T : View> View(viewClass: KClass<T>, body: ViewDefinitionBuilder<T>.() -> Unit) {
        views[viewClass.java.simpleName] = ViewDefinition(viewClass, ViewDefinitionBuilder<T>().apply(body).props)
    }

    /** The compiled form of View: the view class from its type provider. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> ViewComponent(type: () -> KType, body: ViewDefinitionBuilder<T>.() -> Unit) =
        View(type().classifier as KClass<T>, body)

    fun build() = ModuleDefinitionData(
        name ?: module.javaClass.simpleName, events.toList(), functions.toMap(), onCreate, onDestroy,
        onNewIntent, onStartObserving, onStopObserving, views.toMap(),
    )
}

@Suppress("FunctionName")
inline fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
    ModuleDefinitionBuilder(this).apply(block).build()
