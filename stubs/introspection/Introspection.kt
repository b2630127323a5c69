// Stand-in for the record-descriptor runtime under the package spelling `introspection`.
package introspection

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias PropertyDescriptor = descriptors.PropertyDescriptor
typealias PropertyAccessor = descriptors.Accessor
typealias Visibility = descriptors.Visibility

/** Type factories of this spelling. */
object TypeFactory : descriptors.Types()

/** A described record that hands out its table. */
interface IntrospectionProvider : descriptors.Record {
    val introspectionData: ClassDescriptor
}

/** A described record that hands out its table. */
interface Introspectable : IntrospectionProvider
