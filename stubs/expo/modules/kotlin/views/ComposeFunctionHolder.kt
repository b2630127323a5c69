// Stand-in for expo-modules-core's ComposeFunctionHolder (npm only): a Compose view made from a content function, with child views.
package expo.modules.kotlin.views

import ads.ViewCallbackHolder
import android.content.Context
import androidx.compose.runtime.Composer
import app.bridge2.AppContext
import app.ui.accessors.UIComposableScope
import descriptors.Records
import emitters.EventCallback

/**
 * A view whose content is [content] (in its lowered form: scope, composer, changed flags); its
 * Compose children are rendered through [Child] and [Children]. Events go to [globalEventDispatcher]
 * as (event name, payload); by default the app context's event listener gets them under [name].
 */
class ComposeFunctionHolder(
    context: Context,
    val appContext: AppContext,
    val name: String,
    val content: (ViewCallbackHolder, Composer, Int) -> Unit
) : ExpoComposeView(context) {
    var globalEventDispatcher: Function2<String, Any?, Unit> = { event, payload ->
        val body = payload?.let { Records.toMap(it) ?: mapOf("value" to it) }
        appContext.eventListener?.invoke(name, event, body)
    }
    private val callbacks = HashMap<String, EventCallback>()

    companion object {
        /** The restart lambda of [holder]'s content: renders it again with [props]. */
        @JvmStatic
        fun i(holder: ComposeFunctionHolder, props: ViewCallbackHolder, flags: Int, composer: Composer, changed: Int): Any {
            holder.content(props, composer, androidx.compose.runtime.g_2.H(flags or 1))
            return Unit
        }
    }

    /** The callback for the event [name], created once; [factory] is the event's coalescing key. */
    fun getOrCreateEventCallback(name: String, factory: Function1<*, *>): EventCallback =
        callbacks.getOrPut(name) { EventCallback { globalEventDispatcher(name, it) } }

    /** Renders the child view at [index] with [scope], when it is a Compose view. */
    fun Child(scope: UIComposableScope, index: Int, composer: Composer, changed: Int) {
        (getChildAt(index) as? ComposeFunctionHolder)?.let { it.content(scope, composer, changed and 0xe) }
    }

    /** Renders every Compose child with [scope]. */
    fun Children(scope: ViewCallbackHolder, composer: Composer, changed: Int) {
        for (i in 0 until childCount) (getChildAt(i) as? ComposeFunctionHolder)?.let { it.content(scope, composer, changed and 0xe) }
    }

    /** Renders the Compose children that [filter] accepts with [scope]. */
    fun Children(scope: UIComposableScope, filter: Function1<Any?, Boolean>, composer: Composer, changed: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i) as? ComposeFunctionHolder ?: continue
            if (filter(child)) child.content(scope, composer, changed and 0xe)
        }
    }
}
