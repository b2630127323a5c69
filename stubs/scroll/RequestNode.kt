// Stand-in for Compose foundation's bring-into-view requester node and its bounds lambda, under renamed names.
package scroll

import geometry.OffsetBox
import kotlinx.coroutines.CoroutineScope

/** A node that asks its ancestors to bring it into view; [traits] are what it offers by key. */
open class RequestNode(val parent: RequestNode?, private val scope: CoroutineScope) {
    val traits = HashMap<Any, Any>()

    fun coroutineScope(): CoroutineScope = scope
}

/** The node's bounds at its packed size (width high, height low), from the origin. */
class BoundsProvider(val node: RequestNode, val packedSize: Long) : () -> Any? {
    override fun invoke(): Any? = OffsetBox(packedSize)
}
