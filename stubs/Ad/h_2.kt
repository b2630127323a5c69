// Stand-in for the shrunk name of a merged lambda class; kind 2 is the handle Snapshot.registerApplyObserver returns (a private static lambda).
package Ad

import androidx.compose.runtime.snapshots.Snapshot

/** Kind 2: [f] removes [observer] from the apply observers through the served private `registerApplyObserver$lambda$1`. */
class h_2(private val kind: Int, private val observer: Any) {
    fun f() {
        require(kind == 2) { "kind $kind" }
        Snapshot.Companion::class.java.getDeclaredMethod("registerApplyObserver\$lambda\$1", Function2::class.java)
            .apply { isAccessible = true }.invoke(null, observer)
    }
}
