/*
 * Ignores its argument array and returns AppBlockerService.isServiceBound() as read at call time.
 */
package com.minolia.parental_control_manager

object ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithoutArgs5 :
  (Array<out Any?>) -> Any? {
  override fun invoke(it: Array<out Any?>): Any? =
    AppBlockerService.isServiceBound()
}
