/*
 * Returns the reflected KType of CreateUsageLimitParamsRecord on every invocation, so the record
 * type can be described without an instance.
 */
package com.minolia.parental_control_manager

import callbacks.LazyAction
import com.minolia.parental_control_manager.bridge.CreateUsageLimitParamsRecord
import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal object DefinitionAsyncFunction68 : LazyAction {
        override operator fun invoke(): KType {
        return typeOf<CreateUsageLimitParamsRecord>()
    }
}
