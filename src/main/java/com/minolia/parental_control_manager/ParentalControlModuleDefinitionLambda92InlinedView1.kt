/*
 * Supplies the reflected KType of ParentalControlAppIconView each time it is invoked.
 */
package com.minolia.parental_control_manager

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ParentalControlModuleDefinitionLambda92InlinedView1 : () -> KType {
  override fun invoke(): KType = typeOf<ParentalControlAppIconView>()
}
