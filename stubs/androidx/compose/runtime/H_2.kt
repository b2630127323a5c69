// Stand-in for Compose's ComposerImpl under its shrunk name: the fields a change-list swap saves and restores.
package androidx.compose.runtime

import app.changelist.ChangeListWriter
import app.slots.ScopeSet

/** The composer's change-list writer (`M`), invalidation scopes (`G`) and provider caches (`o`, `v`). */
class H_2 {
    val M = ChangeListWriter()
    var G = ScopeSet()
    var o: Any? = null
    var v: Any? = null
}
