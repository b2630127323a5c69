// Stand-in for the record-descriptor runtime under the package spelling `reflect`.
package reflect

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias PropertyDescriptor = descriptors.PropertyDescriptor
typealias Visibility = descriptors.Visibility
typealias PropertyAccessor = descriptors.Accessor
typealias TypeRef = descriptors.TypeReference
typealias TypeProjection = descriptors.TypeReference
typealias TypeDescriptor = descriptors.TypeReference

/** Type factories of this spelling. */
object TypeFactory : descriptors.Types()
