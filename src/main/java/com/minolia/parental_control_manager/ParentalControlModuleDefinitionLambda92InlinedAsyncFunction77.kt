package com.minolia.parental_control_manager

import Vc.n_2
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Returns the reflected KType of n_2; built on each invoke.
 */
object ParentalControlModuleDefinitionLambda92InlinedAsyncFunction77 : () -> KType {
  override fun invoke(): KType =
    typeOf<n_2>()
}
