/*
 * Returns the reflected KType of CreateScheduleParamsRecord on every invocation, so the record
 * type can be described without an instance.
 */
package com.minolia.parental_control_manager

import callbacks.LazyAction
import com.minolia.parental_control_manager.bridge.CreateScheduleParamsRecord
import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal object DefinitionAsyncFunction59 : LazyAction {
        override operator fun invoke(): KType {
        return typeOf<CreateScheduleParamsRecord>()
    }
}
