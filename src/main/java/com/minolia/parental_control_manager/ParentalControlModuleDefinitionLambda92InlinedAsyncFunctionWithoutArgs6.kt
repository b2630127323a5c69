/*
 * Ignores its argument array and returns AppBlockerService.connectionGeneration as read at call
 * time.
 */
package com.minolia.parental_control_manager

object ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithoutArgs6 :
  (Array<out Any?>) -> Any? {
  override fun invoke(it: Array<out Any?>): Any? =
    AppBlockerService.connectionGeneration
}
