// Stand-in for a renamed kotlin-reflect descriptor helper (its body isn't in the tree).
package app.functions

import declarations.DeclarationRef

/** Resolves declaration references. */
object Descriptors {
    /** What [ref] resolves to. */
    @JvmStatic
    fun resolve(ref: DeclarationRef): Any? = ref.resolve()
}
