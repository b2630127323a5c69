/*
 * Ignores its argument array and always returns Unit, whatever is passed.
 */
package com.minolia.parental_control_manager

object ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithoutArgs24 :
  (Array<out Any?>) -> Any? {
  override fun invoke(it: Array<out Any?>): Any? =
    Unit
}
