// Stand-in for a flow handed on whole to a collector (renamed name of a kotlinx.coroutines emitAll step).
package app.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** A flow whose values [emitAllTo] hands to a collector. */
class FlowSource(private val flow: Flow<Any?>) {
    suspend fun emitAllTo(collector: FlowCollector<Any?>) = collector.emitAll(flow)
}
