// Stand-in for kotlinx-serialization-json's naming-strategy lookup (internal) under a renamed name.
package naming

import descriptors.TypeDescriptor
import jsonformat.JsonFormat

/** The naming strategy that applies to [descriptor]'s elements in [format], or null. */
object NamingSupport {
    @JvmStatic
    fun inspectNaming(descriptor: TypeDescriptor, format: JsonFormat): Any? = format.namingStrategy
}
