// Stand-in for the record-descriptor runtime under the package spelling `reflection`.
package reflection

/** A class descriptor, with the parameter names this spelling's tables pass. */
open class ClassDescriptor(clazz: Class<*>, annotations: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor?>, entryPoints: Array<out Any?>) :
    descriptors.ClassDescriptor(clazz, annotations, properties, entryPoints)

/** A property descriptor, with the parameter names this spelling's tables pass. */
open class PropertyDescriptor(name: String, visibility: Any?, annotations: Array<out Any?>, type: Any?, jvmIndex: Int, accessor: descriptors.Accessor) :
    descriptors.PropertyDescriptor(name, visibility, annotations, type, jvmIndex, accessor)

typealias Visibility = descriptors.Visibility
typealias PropertyAccessor = descriptors.Accessor
typealias TypeArgument = descriptors.TypeReference
typealias TypeRef = descriptors.TypeReference

/** Type factories of this spelling. */
object TypeFactory : descriptors.Types()
