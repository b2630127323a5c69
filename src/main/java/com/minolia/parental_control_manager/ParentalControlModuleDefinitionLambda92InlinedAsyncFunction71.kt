/*
 * Supplies the reflected KType of String each time it is invoked.
 */
package com.minolia.parental_control_manager

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ParentalControlModuleDefinitionLambda92InlinedAsyncFunction71 : () -> KType {
  override fun invoke(): KType = typeOf<String>()
}
