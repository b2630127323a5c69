// Stand-in for expo-modules-core's property scanner under the renamed package `scanning` (kotlin-reflect does the work).
package scanning

import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties

/** The properties a class declares or inherits. */
object PropertyScanner {
    fun propertiesOf(cls: KClass<*>): Collection<kotlin.reflect.KProperty1<*, *>> = cls.memberProperties
}
