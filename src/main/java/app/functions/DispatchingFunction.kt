/*
 * A function object: for kind 0 it returns the value of a Declaration, and for any other kind it
 * resolves a DeclarationRef through Descriptors.
 */
package app.functions

import declarations.Declaration
import declarations.DeclarationRef

class DispatchingFunction(@JvmField val kind: Int) : (Any?) -> Any? {

  companion object {
    @JvmField
    val FIRST: DispatchingFunction = DispatchingFunction(0)
  }

  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> (p1 as Declaration).value()
      else -> Descriptors.resolve((p1 as DeclarationRef))
    }
  }
}
