/*
 * Takes args and a promise, and casts that promise to List<*> into a local value.
 */
package com.minolia.parental_control_manager

import app.bridge2.PromiseResolver2

internal class DefinitionAsyncFunction25 : (Array<out Any?>, PromiseResolver2) -> Unit {
  override operator fun invoke(args: Array<out Any?>, promise: PromiseResolver2) {
        val list = promise as List<*>
    }
  }
