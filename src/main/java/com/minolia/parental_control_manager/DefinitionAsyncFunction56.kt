/*
 * Returns the reflected KType of Map<String, Any> on every invocation, holding no state.
 */
package com.minolia.parental_control_manager

import callbacks.LazyAction
import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal object DefinitionAsyncFunction56 : LazyAction {
        override operator fun invoke(): KType {
        return typeOf<Map<String, Any>>()
    }
}
