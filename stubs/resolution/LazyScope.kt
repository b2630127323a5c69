// Stand-in for kotlin-reflect's lazily resolved member scope and its entries, under renamed names.
package resolution

import elements.ElementNode
import naming.SymbolName

/** Resolves a name to what it declares, or null. */
fun interface LazyScope {
    fun resolve(name: SymbolName): Any?
}

/** An element found in [scope]. */
class ScopeEntry(val scope: LazyScope, val node: ElementNode)
