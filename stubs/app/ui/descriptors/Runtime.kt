// Stand-in for the record-descriptor runtime under the package spelling `app.ui.descriptors`.
package app.ui.descriptors

/** A class descriptor, with the parameter names this spelling's tables pass. */
open class ClassDescriptor(kotlinClass: Class<*>, annotations: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor?>, constructors: Array<out Any?>) :
    descriptors.ClassDescriptor(kotlinClass, annotations, properties, constructors)

/** A property descriptor, with the parameter names this spelling's tables pass. */
open class PropertyDescriptor(name: String, visibility: Any?, annotations: Array<out Any?>, type: Any?, index: Int, accessor: descriptors.Accessor) :
    descriptors.PropertyDescriptor(name, visibility, annotations, type, index, accessor)

typealias Visibility = descriptors.Visibility
typealias PropertyAccessor = descriptors.Accessor

/** Type factories of this spelling. */
object TypeFactory : descriptors.Types()
