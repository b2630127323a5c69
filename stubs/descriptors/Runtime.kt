// Stand-in for the record-descriptor runtime under the package spelling `descriptors`.
package descriptors

typealias PropertyAccessor = descriptors.Accessor
typealias TypeArgument = descriptors.TypeReference
typealias TypeRef = descriptors.TypeReference
typealias TypeProjection = descriptors.TypeReference

/** Type factories of this spelling. */
object TypeFactory : descriptors.Types()
