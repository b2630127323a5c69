// Stand-in for the merged coroutine bodies (kinds 0-3) that indication nodes launch over their interaction source (bodies not in the tree).
package layers

import coroutinebodies.LaunchedBody
import kotlin.coroutines.Continuation
import androidx.compose.foundation.interaction.MutableInteractionSource

/** An indication node (the one `app.input.IndicationNode`). */
typealias IndicationNode = app.input.IndicationNode

/** A node that draws an indication for its interaction states. */
class StateIndicationNode

/** One of an indication node's bodies over its interactions. */
class IndicationTask(node: IndicationNode, interactions: MutableInteractionSource, completion: Continuation<Any?>?, kind: Int) :
    LaunchedBody(completion, kind, node, interactions)

/** One of a state indication node's bodies over its interactions. */
class StateIndicationTask(node: StateIndicationNode, interactions: MutableInteractionSource, completion: Continuation<Any?>?, kind: Int) :
    LaunchedBody(completion, kind, node, interactions)
