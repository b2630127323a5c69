/*
 * Resolves the promise held in args[0] with 0 and returns Unit; an empty args array throws.
 */
package com.minolia.parental_control_manager

import app.bridge2.PromiseResolver2

internal class DefinitionAsyncFunction24 : (Array<out Any?>) -> Any? {
  override operator fun invoke(args: Array<out Any?>): Any? {
    val promise = args[0] as PromiseResolver2

        promise.resolve(0)
        return Unit
    }
  }
