// Stand-in for the shrunk name of a merged Function2 class; kind 23 is Compose runtime's served recompositionRunner apply observer (a private static lambda).
package Ab

import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot

/** Kind 23: applied snapshot changes go to [recomposer] through the served private `invokeSuspend$lambda$0`. */
class l(private val kind: Int, private val recomposer: Recomposer) : (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {
        require(kind == 23) { "kind $kind" }
        Class.forName("androidx.compose.runtime.Recomposer\$recompositionRunner\$2")
            .getDeclaredMethod("invokeSuspend\$lambda\$0", Recomposer::class.java, Set::class.java, Snapshot::class.java)
            .apply { isAccessible = true }.invoke(null, recomposer, changed, snapshot)
    }
}
