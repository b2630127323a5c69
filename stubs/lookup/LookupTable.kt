// Stand-in for kotlin-reflect's name lookup table under a renamed name.
package lookup

import naming.SymbolName

/** Finds what a name stands for, or null. */
fun interface LookupTable {
    fun find(name: SymbolName): Any?
}
