/*
 * Resolves the given promise with 0 and reads none of the elements in args.
 */
package com.minolia.parental_control_manager

import app.bridge2.PromiseResolver2

internal class DefinitionAsyncFunction22 : (Array<out Any?>, PromiseResolver2) -> Unit {
  override operator fun invoke(args: Array<out Any?>, promise: PromiseResolver2) {
    promise.resolve(0)
    }
  }
