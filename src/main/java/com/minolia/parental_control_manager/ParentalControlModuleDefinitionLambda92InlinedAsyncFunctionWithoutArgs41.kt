/*
 * Ignores its argument array and always returns false, whatever is passed.
 */
package com.minolia.parental_control_manager

object ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithoutArgs41 :
  (Array<out Any?>) -> Any? {
  override fun invoke(it: Array<out Any?>): Any? =
    false
}
