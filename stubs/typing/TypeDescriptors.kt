// Stand-in for expo-modules-core's type-descriptor factory under the renamed package `typing`.
package typing

import components.NullabilityFlag
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Type descriptors of Kotlin types. */
object TypeDescriptors {
    fun fromType(type: KType): types.TypeDescriptor =
        types.TypeDescriptor(typeinfo.TypeInfo((type.classifier as? KClass<*>)?.java), NullabilityFlag(if (type.isMarkedNullable) 1 else 0))
}
