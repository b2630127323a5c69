// Stand-in for a node's suspend job (renamed package).
package tasks

import kotlinx.coroutines.CoroutineScope

/** Records that it ran for [target] (kind 24). */
class NodeJob(val kind: Int, val target: Any?, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    var ran = false
    override suspend fun invoke(scope: CoroutineScope) {
        ran = true
    }
}
