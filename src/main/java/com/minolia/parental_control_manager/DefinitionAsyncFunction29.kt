/*
 * Returns the reflected KType of PromiseResolver2 on every invocation, holding no state of its
 * own.
 */
package com.minolia.parental_control_manager

import app.bridge2.PromiseResolver2
import callbacks.LazyAction
import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal object DefinitionAsyncFunction29 : LazyAction {
        override operator fun invoke(): KType {
        return typeOf<PromiseResolver2>()
    }
}
