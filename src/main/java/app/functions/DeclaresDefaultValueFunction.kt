/*
 * A predicate that reports whether a ValueParameterDescriptor declares a default value, exposed as one
 * shared instance.
 */
package app.functions

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

class DeclaresDefaultValueFunction : (ValueParameterDescriptor) -> Boolean {

  companion object {
    @JvmField
    val instance: DeclaresDefaultValueFunction = DeclaresDefaultValueFunction()
  }

  override fun invoke(p1: ValueParameterDescriptor): Boolean {
    return p1.declaresDefaultValue()
  }
}
