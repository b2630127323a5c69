// Stand-in for Compose's SemanticsPropertyReceiver and the content-description setter under the renamed package `semantics`.
package semantics

import content.ContentInfo

/** Takes a node's semantics. */
class SemanticsReceiver {
    var contentDescription: String? = null
}

/** Sets semantics properties. */
object SemanticsProps {
    fun assign(receiver: SemanticsReceiver, info: ContentInfo) {
        receiver.contentDescription = info.description
    }
}
