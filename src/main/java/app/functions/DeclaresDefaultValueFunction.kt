/*
 * A predicate that reports whether a ParameterDescriptor declares a default value, exposed as one
 * shared instance.
 */
package app.functions

import parameters.ParameterDescriptor

class DeclaresDefaultValueFunction : (ParameterDescriptor) -> Boolean {

  companion object {
    @JvmField
    val instance: DeclaresDefaultValueFunction = DeclaresDefaultValueFunction()
  }

  override fun invoke(p1: ParameterDescriptor): Boolean {
    return p1.declaresDefaultValue()
  }
}
