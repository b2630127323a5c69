// Stand-in for the record-descriptor runtime under the package spelling `introspection`.
package introspection

/** A class descriptor, with the parameter names this spelling's tables pass. */
open class ClassDescriptor(kClass: Class<*>, annotations: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor?>, callbackArguments: Array<out Any?>) :
    descriptors.ClassDescriptor(kClass, annotations, properties, callbackArguments)

/** A property descriptor, with the parameter names this spelling's tables pass. */
open class PropertyDescriptor(name: String, visibility: Any?, annotations: Array<out Any?>, type: Any?, propertyIndex: Int, propertyAccessor: descriptors.Accessor) :
    descriptors.PropertyDescriptor(name, visibility, annotations, type, propertyIndex, propertyAccessor)

typealias Visibility = descriptors.Visibility
typealias PropertyAccessor = descriptors.Accessor
typealias TypeArgument = descriptors.TypeReference
typealias TypeRef = descriptors.TypeReference
typealias TypeReference = descriptors.TypeReference

/** Type factories of this spelling; its tables name the arguments of [classType] so. */
object TypeFactory : descriptors.Types() {
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun classType(kotlinClass: Class<*>, isOptional: Boolean, classDescriptor: Any?) = super.classType(kotlinClass, isOptional, classDescriptor)
}

/** Type constants of this spelling. */
object ValueKinds : descriptors.Types()
/** A described record that hands out its table. */
interface IntrospectionProvider : descriptors.Record {
    val introspectionData: ClassDescriptor
}

/** A described record that hands out its table. */
interface Introspectable : IntrospectionProvider
