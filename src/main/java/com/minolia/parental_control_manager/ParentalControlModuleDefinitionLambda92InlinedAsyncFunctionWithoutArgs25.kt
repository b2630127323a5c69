/*
 * Ignores its argument array and returns the value of u_2.x read on each call.
 */
package com.minolia.parental_control_manager

import jf.u_2

object ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithoutArgs25 :
  (Array<out Any?>) -> Any? {
  override fun invoke(it: Array<out Any?>): Any? =
    u_2.x
}
