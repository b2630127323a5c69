package com.minolia.parental_control_manager

import Vc.n_2
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Returns the reflected KType of n_2, the same type as Function77.
 */
object ParentalControlModuleDefinitionLambda92InlinedAsyncFunction8 : () -> KType {
  override fun invoke(): KType = typeOf<n_2>()
}
