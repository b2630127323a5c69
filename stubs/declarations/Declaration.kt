// Stand-ins for two kotlin-reflect descriptor shapes under renamed names (their bodies aren't in the tree).
package declarations

/** A declaration that gives its value. */
fun interface Declaration {
    fun value(): Any?
}

/** A reference that resolves to the declaration it names. */
fun interface DeclarationRef {
    fun resolve(): Any?
}
