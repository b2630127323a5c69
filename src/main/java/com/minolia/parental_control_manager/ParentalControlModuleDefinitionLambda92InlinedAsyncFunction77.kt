package com.minolia.parental_control_manager

import kotlin.reflect.KType
import kotlin.reflect.typeOf
import app.bridge2.PromiseResolver2

/**
 * Returns the reflected KType of PromiseResolver2; built on each invoke.
 */
object ParentalControlModuleDefinitionLambda92InlinedAsyncFunction77 : () -> KType {
  override fun invoke(): KType =
    typeOf<PromiseResolver2>()
}
