/*
 * Returns the KType that E0_2.e builds from the String and List Java classes.
 */
package com.minolia.parental_control_manager

import callbacks.LazyAction
import com.horcrux.svg.E0_2
import kotlin.reflect.KType

internal object DefinitionAsyncFunction32 : LazyAction {
        override operator fun invoke(): KType {
        return E0_2.e(String::class.java, List::class.java)
    }
}
