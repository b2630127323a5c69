// Stand-in for kotlin-reflect's Name under a renamed name.
package naming

/** A declaration's name. */
data class SymbolName(val identifier: String)
