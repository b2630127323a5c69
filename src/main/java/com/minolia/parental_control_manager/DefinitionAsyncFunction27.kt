/*
 * Casts the first element of args to List<*>, then returns Unit.
 */
package com.minolia.parental_control_manager

internal class DefinitionAsyncFunction27 : (Array<out Any?>) -> Any? {
  override operator fun invoke(args: Array<out Any?>): Any? {
    val list = args[0] as List<*>
        return Unit
    }
  }
