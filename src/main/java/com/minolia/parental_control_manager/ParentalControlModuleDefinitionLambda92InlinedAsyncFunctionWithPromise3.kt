/*
 * Supplies the reflected KType of a Map from String keys to Any values.
 */
package com.minolia.parental_control_manager

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ParentalControlModuleDefinitionLambda92InlinedAsyncFunctionWithPromise3 : () -> KType {
  override fun invoke(): KType =
    typeOf<Map<String, Any>>()
}
