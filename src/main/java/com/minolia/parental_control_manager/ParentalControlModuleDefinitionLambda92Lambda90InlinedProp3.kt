/*
 * Supplies the reflected KType of Boolean each time it is invoked.
 */
package com.minolia.parental_control_manager

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ParentalControlModuleDefinitionLambda92Lambda90InlinedProp3 : () -> KType {
  override fun invoke(): KType =
    typeOf<Boolean>()
}
