// Stand-in for Compose ui's layout node as its modifier nodes see it (layout direction, composition locals).
package nodes

import androidx.compose.ui.unit.LayoutDirection
import uinode.BaseNode

/** Hosts attached nodes; tells them of layout-direction changes and of changes to locals they read. */
class NodeHost(layoutDirection: LayoutDirection = LayoutDirection.Ltr) {
    val nodes = NodeChain(this)

    /** The host this one is laid out in, or null for the root. */
    var parentHost: NodeHost? = null

    fun parent(): NodeHost? = parentHost

    private val locals = HashMap<Any, Any?>()
    private val readers = HashMap<Any, MutableSet<BaseNode>>()

    var layoutDirection: LayoutDirection = layoutDirection
        set(value) {
            if (field == value) return
            field = value
            nodes.toList().filterIsInstance<LayoutDirectionAwareNode>().forEach { it.onLayoutDirectionChanged() }
        }

    fun read(node: BaseNode, key: NodeLocal<*>): Any? {
        readers.getOrPut(key) { LinkedHashSet() } += node
        return if (locals.containsKey(key)) locals[key] else key.default
    }

    fun observe(block: () -> Any?) {
        block()
    }

    /** Provides [value] for [key]; every attached node that read the key is told. */
    fun provide(key: NodeLocal<*>, value: Any?) {
        if (locals.containsKey(key) && locals[key] == value) return
        locals[key] = value
        readers[key]?.toList()?.filter { it.isAttached }?.forEach { (it as? ObserverNode)?.onObservedReadsChanged() }
    }

    internal fun release(node: BaseNode) {
        nodes -= node
        readers.values.forEach { it -= node }
    }
}

/** A composition-local key with its [default] value. */
class NodeLocal<T>(val default: T)
