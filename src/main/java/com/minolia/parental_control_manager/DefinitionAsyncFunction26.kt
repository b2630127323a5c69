/*
 * Returns the reflected KType of List<Map<String, String>> on every invocation, holding no state.
 */
package com.minolia.parental_control_manager

import callbacks.LazyAction
import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal object DefinitionAsyncFunction26 : LazyAction {
        override operator fun invoke(): KType {
        return typeOf<List<Map<String, String>>>()
    }
}
