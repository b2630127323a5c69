// Stand-in for Compose's ComposerImpl under its shrunk name: the fields a change-list swap saves and restores, and the shrunk calls lowered code makes on it.
package androidx.compose.runtime

import app.changelist.ChangeListWriter
import app.slots.ScopeSet

/**
 * The composer's change-list writer (`M`), invalidation scopes (`G`) and provider caches (`o`, `v`),
 * and its calls `changed` (`f`), `changedInstance` (`h`), `skipping` (`A`), `skipToGroupEnd` (`R`),
 * `startReplaceGroup` (`X`), `endReplaceGroup` (`p`), `startRestartGroup` (`Y`) and
 * `endRestartGroup` (`r`); Compose's Composer is sealed, so this
 * stand-in only declares them.
 */
abstract class H_2 {
    val M = ChangeListWriter()
    var G = ScopeSet()
    var o: Any? = null
    var v: Any? = null

    abstract fun f(value: Any?): Boolean

    abstract fun h(value: Any?): Boolean

    abstract fun A(): Boolean

    abstract fun R()

    abstract fun X(key: Int)

    abstract fun p(restart: Boolean)

    abstract fun Y(key: Int)

    abstract fun r(): RestartScope?

    /** Compose's RecomposeScopeImpl (internal) as `r()` returns it: its restart block `d`. */
    class RestartScope {
        var d: Function2<*, *, *>? = null
    }
}
